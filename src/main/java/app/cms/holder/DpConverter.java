/*
 * Converts dp to whole pixels using the given view's display metrics, via DisplayUtils.
 */
package app.cms.holder;

import android.view.View;

import app.theme.DisplayUtils;

public final class DpConverter {
    public static int dpToPx(View view, float dp) {
        return DisplayUtils.dpToPixel(dp, view.getResources().getDisplayMetrics());
    }
}
