/*
 * Reserves a 1dp strip below every RecyclerView item, converted to pixels with the app's display
 * metrics, so rows are separated by a thin gap.
 */
package brivanor.loyaltypoint;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppContextHolder;
import app.theme.DisplayUtils;

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Bottom line height 1dp
        int edgeHeight = 1;
        // Left, top and right stay zero; only the bottom inset is set.
        outRect.set(0, 0, 0,
                DisplayUtils.convertDpToPixel(edgeHeight, AppContextHolder.getResources().getDisplayMetrics()));
    }
}
