/*
 * Sets the spacing around each coupon list row, with all sizes given in dp and converted to pixels
 * for the view.
 */
package app.coupon3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bubble.DensityUtils;

public class CouponItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int h = DensityUtils.dpToPx(view, 5.0F);
        int bigH = DensityUtils.dpToPx(view, 16.0F);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // The row at position 1 gets 15dp on top instead of 5dp.
        if (position == 1) {
            outRect.top = DensityUtils.dpToPx(view, 15.0F);
        } else {
            outRect.top = h;
        }

        outRect.bottom = h;
        // The last row gets 20dp at the bottom; in a 10-item list that is position 9. When the
        // list holds one item, position 0 is also the last.
        if (position == itemCount - 1) {
            outRect.bottom = DensityUtils.dpToPx(view, 20.0F);
        }

        // Row 0 keeps zero side margins, so it spans the full width while every other row is inset
        // 16dp on each side.
        if (position != 0) {
            outRect.left = bigH;
            outRect.right = bigH;
        }
    }
}
