/*
 * Converts dp to pixels with the given context's display metrics.
 */
package app.ui2;

import android.content.Context;

import app.theme.DisplayUtils;

public final class DimensionUtils {

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPixels(dp, context.getResources().getDisplayMetrics());
    }
}
