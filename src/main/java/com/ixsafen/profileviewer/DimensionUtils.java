/*
 * Converts dp lengths into pixels for the app's custom views.
 */
package com.ixsafen.profileviewer;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtils {

    /**
     * Rounds to the nearest whole pixel.
     */
    public static int dpToPx(float dp, Resources resources) {
        // For example, at density 2.75, 4 dp becomes 11 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}
