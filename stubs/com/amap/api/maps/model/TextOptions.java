package com.amap.api.maps.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AMap SDK's TextOptions (see README), with the setters
 * TextOptionsCreator calls (position, text, rotate ...). writeToParcel writes what the creator reads: the typeface as its style, the
 * position and a Parcelable object in Bundles.
 */
public final class TextOptions implements Parcelable {
    public static final TextOptionsCreator CREATOR = new TextOptionsCreator();

    /** The label's id, as the creator sets it. */
    public String id;

    private LatLng position;
    private String text;
    private Typeface typeface = Typeface.DEFAULT;
    private float rotate;
    private int alignX = Text.ALIGN_CENTER_HORIZONTAL;
    private int alignY = Text.ALIGN_CENTER_VERTICAL;
    private int backgroundColor = 0xffffffff;
    private int fontColor = 0xff000000;
    private int fontSize = 20;
    private float zIndex;
    private boolean visible = true;
    private Object object;

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TextOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    /** From the bit flags of Text. */
    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public TextOptions fontColor(int color) {
        fontColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        fontSize = size;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TextOptions setObject(Object object) {
        this.object = object;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getRotate() {
        return rotate;
    }

    public int getAlignX() {
        return alignX;
    }

    public int getAlignY() {
        return alignY;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        Bundle positionBundle = new Bundle();
        if (position != null) {
            positionBundle.putDouble("lat", position.latitude);
            positionBundle.putDouble("lng", position.longitude);
        }
        dest.writeBundle(positionBundle);
        dest.writeString(text);
        dest.writeInt(typeface == null ? Typeface.NORMAL : typeface.getStyle());
        dest.writeFloat(rotate);
        dest.writeInt(alignX);
        dest.writeInt(alignY);
        dest.writeInt(backgroundColor);
        dest.writeInt(fontColor);
        dest.writeInt(fontSize);
        dest.writeFloat(zIndex);
        dest.writeByte((byte) (visible ? 1 : 0));
        Bundle objectBundle = new Bundle();
        if (object instanceof Parcelable) {
            objectBundle.putParcelable("obj", (Parcelable) object);
        }
        dest.writeBundle(objectBundle);
    }
}
