/*
 * Gives each RecyclerView item the same left, right and bottom offsets, read as pixel sizes from
 * dimension resources; the top offset is left untouched.
 */
package app.trace;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppContextHolder;
import app.res2.DimenIds;

public class SmallSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Dimensions are looked up again on every call rather than cached in fields.
        outRect.left = AppContextHolder.getResources().getDimensionPixelSize(DimenIds.small_margin_left);
        outRect.right = AppContextHolder.getResources().getDimensionPixelSize(DimenIds.small_margin_right);
        outRect.bottom = AppContextHolder.getResources().getDimensionPixelSize(DimenIds.xsmall_space);
    }
}
