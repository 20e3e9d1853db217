/*
 * Spaces coupon list items by adapter position. Every item gets a 5dp bottom gap and a 5dp top
 * gap, except position 1, which gets 15dp on top.
 */
package app.coupon.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bubble.DensityUtils;

public class CouponItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int marginVertical = DensityUtils.dpToPx(view, 5);
        final int marginHorizontal = DensityUtils.dpToPx(view, 16);
        final int position = parent.getChildAdapterPosition(view);
        switch (position) {
            case 1:
                outRect.top = DensityUtils.dpToPx(view, 15);
                break;
            default:
                outRect.top = marginVertical;
        }
        outRect.bottom = marginVertical;
        // Position 0 keeps zero side insets and spans the full width, while every other item,
        // including NO_POSITION (-1) for an unbound view, is inset 16dp on each side.
        if (position != 0) {
            outRect.left = marginHorizontal;
            outRect.right = marginHorizontal;
        }
    }
}
