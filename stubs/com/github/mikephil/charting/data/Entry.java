/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    private float x, y;
    private Object data;
    private transient Drawable icon; // transient: the app logs entries with Gson, which cannot reflect into a Drawable on the JVM host

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        this.icon = icon;
    }

    public float getX() { return x; }

    public void setX(float x) { this.x = x; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }

    public Object getData() { return data; }

    public void setData(Object data) { this.data = data; }

    public Drawable getIcon() { return icon; }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
