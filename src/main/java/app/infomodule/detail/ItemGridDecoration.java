/*
 * Lays out card items as a two-column grid. Position parity, counted after mHeaderCount leading
 * items, picks the column. Outer edges get the small left or right margin, and inner edges get
 * half of xsmall_space each, so the two halves make one full xsmall_space between columns. Other
 * holder types get no offsets here.
 */
package app.infomodule.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.infomodule.holder.InfoModuleCardViewHolder;
import app.res2.DimenIds;
import app.theme.DisplayUtils;

public class ItemGridDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must equal the number of items before the first card; for example, position 3 with
     * mHeaderCount 1 gives index 2, the left column.
     */
    public int mHeaderCount = 0;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int leftOffset = DisplayUtils.getDimensionPixelSize(DimenIds.small_margin_left);
        int rightOffset = DisplayUtils.getDimensionPixelSize(DimenIds.small_margin_right);
        int bottomOffset = DisplayUtils.getDimensionPixelSize(DimenIds.small_margin_bottom);
        int verticalOffset = DisplayUtils.getDimensionPixelSize(DimenIds.xsmall_space) / 2;
        if (holder instanceof InfoModuleCardViewHolder) {
            if ((parent.getChildPosition(view) - mHeaderCount) % 2 == 0) {
                outRect.left = leftOffset;
                outRect.right = verticalOffset;
                outRect.bottom = bottomOffset;
            } else {
                outRect.left = verticalOffset;
                outRect.right = rightOffset;
                outRect.bottom = bottomOffset;
            }
        }
    }
}
