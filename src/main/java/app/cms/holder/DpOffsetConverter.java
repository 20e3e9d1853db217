/*
 * Converts dp to pixels with the view's display metrics, then adds an already-pixel offset
 * unchanged.
 */
package app.cms.holder;

import android.view.View;

import app.theme.DisplayUtils;

public final class DpOffsetConverter {
    public static int dpToPxWithOffset(View view, float dp, int offsetPx) {
        return DisplayUtils.dpToPixel(dp, view.getResources().getDisplayMetrics()) + offsetPx;
    }
}
