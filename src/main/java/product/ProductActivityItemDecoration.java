/*
 * Draws 1dp light grey dividers between the rows of the activity list. getItemOffsets reserves
 * dividerHeight pixels above every row. onDraw paints a divider just below each visible row except
 * the last, spanning the parent's width inside its padding.
 */
package product;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.backinstock.DensityUtils;

/**
 * Decorator for {@link ProductActivityView}.
 */

public class ProductActivityItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider = new ColorDrawable(0xFFF0F0F0);

    public int dividerHeight = DensityUtils.dpToPx(1f);

    /**
     * The view argument is not stored or used.
     */
    public ProductActivityItemDecoration(ProductActivityView view) {}

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, dividerHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starting at the child's bottom plus its bottom margin puts the divider in the gap
            // reserved above the next row; e.g. at density 2, a row ending at 120 gets a divider
            // from 120 to 122.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
