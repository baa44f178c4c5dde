/*
 * Keeps a label's state in the TextOptions it was built with: each setter writes there and each
 * getter reads back, except line spacing, which has its own field. Construction adds the label to
 * the given list, remove and destroy take it out, and ids come from a static counter.
 */
package com.autonavi.amap.mapcore.interfaces;

import android.graphics.Typeface;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.TextOptions;

import java.util.List;

/**
 * Stand-in for the AMap engine's text label (see README), the delegate of Text:
 * a renderer's plain stand-in that joins the layer list it is made with, keeps
 * what the handle sets in its TextOptions and returns it, and leaves the layer on remove.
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

    public void remove() {
        layer.remove(this);
    }

    public void destroy(boolean destroy) {
        remove();
    }

    public String getId() {
        return id;
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setText(String text) {
        options.text(text);
    }

    public String getText() {
        return options.getText();
    }

    public void setBackgroundColor(int color) {
        options.backgroundColor(color);
    }

    public int getBackgroundColor() {
        return options.getBackgroundColor();
    }

    public void setFontColor(int color) {
        options.fontColor(color);
    }

    public int getFontColor() {
        return options.getFontColor();
    }

    public void setFontSize(int size) {
        options.fontSize(size);
    }

    public int getFontSize() {
        return options.getFontSize();
    }

    public void setTypeface(Typeface typeface) {
        options.typeface(typeface);
    }

    public Typeface getTypeface() {
        return options.getTypeface();
    }

    public void setAlign(int alignX, int alignY) {
        options.align(alignX, alignY);
    }

    public int getAlignX() {
        return options.getAlignX();
    }

    public int getAlignY() {
        return options.getAlignY();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public boolean equalsRemote(IText other) {
        return other != null && id.equals(other.id);
    }

    public int hashCodeRemote() {
        return id.hashCode();
    }

    public void setObject(Object object) {
        options.setObject(object);
    }

    public Object getObject() {
        return options.getObject();
    }

    public void setRotate(float rotate) {
        options.rotate(rotate);
    }

    public float getRotate() {
        return options.getRotate();
    }

    /** A multiple of the font's line height. */
    public void setLineSpacing(float spacing) {
        lineSpacing = spacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }
}
