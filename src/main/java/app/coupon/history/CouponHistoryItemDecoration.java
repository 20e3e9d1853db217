/*
 * Pads each history row by 15dp on the left and right. It adds 20dp above the first row and 20dp
 * below the last, converting dp to pixels with the display metrics.
 */
package app.coupon.history;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.DisplayUtils;

public class CouponHistoryItemDecoration extends RecyclerView.ItemDecoration {
  public CouponHistoryItemDecoration() {}

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int totalItemSize = parent.getAdapter().getItemCount();
    DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();

    int currentPosition = parent.getChildAdapterPosition(view);

    int topPadding = 0;
    int bottomPadding = 0;

    // With a single row, position 0 is both first and last, and the else-if gives it only the top
    // padding.
    if (currentPosition == 0) {
      topPadding = DisplayUtils.dpToPx(20.0f, displayMetrics);
    } else if (parent.getChildAdapterPosition(view) == (totalItemSize - 1)) {
      bottomPadding = DisplayUtils.dpToPx(20.0f, displayMetrics);
    }

    outRect.set(
        DisplayUtils.dpToPx(15.0f, displayMetrics),
        topPadding,
        DisplayUtils.dpToPx(15.0f, displayMetrics),
        bottomPadding);
  }
}
