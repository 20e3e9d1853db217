/*
 * Spaces coupon list rows in a RecyclerView. Every row gets 16dp on the left and right. Rows of
 * view type 4 get 15dp above and 5dp below, other rows after the first get 5dp above and below,
 * and the last row ends with a 20dp bottom gap.
 */
package app.coupon.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bubble.DensityUtils;

public class CouponListItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int verticalSpace = DensityUtils.dpToPx(view, 5);
        int horizontalSpace = DensityUtils.dpToPx(view, 16);

        //取得目前 Item 的 position
        int itemPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        //取得目前的 itemViewType
        int viewType = adapter.getItemViewType(itemPosition);

        //取得 itemCount , position 是從 0 開始，所以itemCount需要 -1
        int itemCount = adapter.getItemCount() - 1;

        // This is checked before the last-row rule, so a last row of type 4 still gets a 20dp
        // bottom gap.
        if (viewType == 4) {
            outRect.top = DensityUtils.dpToPx(view, 15);
            outRect.bottom = verticalSpace;
        }
        else {
            if (itemPosition != 0) {
                outRect.top = verticalSpace;
                outRect.bottom = verticalSpace;
            }
        }

        // itemCount already has 1 subtracted, so with 3 items it is 2 and only position 2 gets the
        // larger gap.
        if (itemPosition == itemCount) {
            outRect.bottom = DensityUtils.dpToPx(view, 20);
        }

        // layout bound 就是 margin
        outRect.left = horizontalSpace;
        outRect.right = horizontalSpace;
    }
}
