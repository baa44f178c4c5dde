package com.autonavi.amap.mapcore.interfaces;

import android.graphics.Typeface;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.TextOptions;

import java.util.List;

/**
 * Stand-in for the AMap engine's text label (see README), the delegate of Text:
 * a renderer's plain stand-in that joins the layer list it is made with, keeps
 * what the handle sets in its TextOptions and returns it, and leaves the layer on remove. Members
 * carry their ProGuard names.
 */
public class IText {
    private static int count;

    private final List<Object> layer;
    private final String id = "Text" + ++count;
    private final TextOptions options;
    private float lineSpacing = 1.0f;

    public IText(List<Object> layer, TextOptions options) {
        this.layer = layer;
        this.options = options;
        layer.add(this);
    }

    /** remove */
    public void p() {
        layer.remove(this);
    }

    /** destroy */
    public void c(boolean destroy) {
        p();
    }

    /** getId */
    public String r() {
        return id;
    }

    /** setPosition */
    public void a(LatLng position) {
        options.a(position);
    }

    /** getPosition */
    public LatLng q() {
        return options.getPosition();
    }

    /** setText */
    public void a(String text) {
        options.a(text);
    }

    /** getText */
    public String a() {
        return options.getText();
    }

    /** setBackgroundColor */
    public void a(int color) {
        options.a(color);
    }

    /** getBackgroundColor */
    public int b() {
        return options.getBackgroundColor();
    }

    /** setFontColor */
    public void b(int color) {
        options.b(color);
    }

    /** getFontColor */
    public int c() {
        return options.getFontColor();
    }

    /** setFontSize */
    public void c(int size) {
        options.c(size);
    }

    /** getFontSize */
    public int d() {
        return options.getFontSize();
    }

    /** setTypeface */
    public void a(Typeface typeface) {
        options.a(typeface);
    }

    /** getTypeface */
    public Typeface e() {
        return options.getTypeface();
    }

    /** setAlign */
    public void a(int alignX, int alignY) {
        options.a(alignX, alignY);
    }

    /** getAlignX */
    public int f() {
        return options.getAlignX();
    }

    /** getAlignY */
    public int g() {
        return options.getAlignY();
    }

    /** setVisible */
    public void e(boolean visible) {
        options.a(visible);
    }

    /** isVisible */
    public boolean z() {
        return options.isVisible();
    }

    /** equalsRemote */
    public boolean a(IText other) {
        return other != null && id.equals(other.id);
    }

    /** hashCodeRemote */
    public int C() {
        return id.hashCode();
    }

    /** setObject */
    public void a(Object object) {
        options.a(object);
    }

    /** getObject */
    public Object D() {
        return options.getObject();
    }

    /** setRotate */
    public void a(float rotate) {
        options.b(rotate);
    }

    /** getRotate */
    public float I() {
        return options.getRotate();
    }

    /** setLineSpacing: a multiple of the font's line height. */
    public void b(float spacing) {
        lineSpacing = spacing;
    }

    /** getLineSpacing */
    public float J() {
        return lineSpacing;
    }
}
