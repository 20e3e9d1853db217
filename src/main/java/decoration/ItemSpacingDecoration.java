package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.DimenIds;

/**
 * Spacing between the rows of a one-column list: every row gets the small space below it, and the
 * first row the same space above it.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int space = parent.getResources().getDimensionPixelSize(DimenIds.small_space);
        if (position == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
