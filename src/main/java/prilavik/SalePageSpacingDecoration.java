/*
 * Spaces out the horizontal sale page list: every item gets a small gap on its right, and only the
 * item at adapter position 0 also gets a 16dp inset on its left.
 */
package prilavik;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.DimenIds;
import app.ui2.DimensionUtils;

public class SalePageSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spaceSize;
    public int firstItemLeftOffset;

    public SalePageSpacingDecoration(Context context) {
        final Resources resources = context.getResources();
        spaceSize = resources.getDimensionPixelSize(DimenIds.small_space);
        firstItemLeftOffset = DimensionUtils.dpToPx(context, 16.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // An item that is being removed reports NO_POSITION here, so it gets only the right gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = firstItemLeftOffset;
        }
        outRect.right = spaceSize;
    }
}
