package app.reachqty;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid whose rows are either full width or one column: a one-column cell keeps
 * edgeSpacing to the list's side and half of horizontalSpacing to its neighbour; every row gets
 * verticalSpacing below it.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int verticalSpacing;
    public int edgeSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = verticalSpacing;
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == spanCount) {
            return;
        }
        boolean first = params.getSpanIndex() == 0;
        boolean last = params.getSpanIndex() + params.getSpanSize() == spanCount;
        outRect.left = first ? edgeSpacing : horizontalSpacing / 2;
        outRect.right = last ? edgeSpacing : horizontalSpacing / 2;
    }
}
