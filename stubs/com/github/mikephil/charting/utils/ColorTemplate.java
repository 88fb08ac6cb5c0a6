/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;
    /**
     * LIBERTY, JOYFUL, PASTEL and COLORFUL hold other colours than the library's arrays of the
     * same names, so charts coloured from them look different; VORDIPLOM and MATERIAL match the
     * library.
     */
    public static final int[] LIBERTY_COLORS = {rgb("#cfe8f3"), rgb("#94c4dc"), rgb("#5da2c4"), rgb("#2f7ea8"), rgb("#145a82")};
    public static final int[] JOYFUL_COLORS = {rgb("#e0457b"), rgb("#f5a623"), rgb("#f8e71c"), rgb("#7ed321"), rgb("#4a90e2")};
    public static final int[] PASTEL_COLORS = {rgb("#b5d8a6"), rgb("#f7c6a3"), rgb("#f4a6a6"), rgb("#c3b1e1"), rgb("#a6d8e8")};
    public static final int[] COLORFUL_COLORS = {rgb("#c0392b"), rgb("#f39c12"), rgb("#27ae60"), rgb("#2980b9"), rgb("#8e44ad")};
    public static final int[] VORDIPLOM_COLORS = {rgb("#c0ff8c"), rgb("#fff78c"), rgb("#ffd08c"), rgb("#8ceaff"), rgb("#ff8c9d")};
    public static final int[] MATERIAL_COLORS = {rgb("#2ecc71"), rgb("#f1c40f"), rgb("#e74c3c"), rgb("#3498db")};

    public static int rgb(String hex) {
        return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
