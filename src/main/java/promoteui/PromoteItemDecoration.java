/*
 * Gives each single-span cell of a two-column grid its margins, built from a 4dp unit converted to
 * pixels for the view's display; full-width rows and items outside a GridLayoutManager keep the
 * offsets they were handed.
 */
package promoteui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.DisplayUtils;

/**
 * Spacing of the v2 promotion page: full-width rows get none, the two-column sale pages get a
 * small gap around each cell.
 */
public class PromoteItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Only cells that take one span are spaced, so headers and other rows spanning the full
        // width stay edge to edge.
        if (!(params instanceof GridLayoutManager.LayoutParams)
                || ((GridLayoutManager.LayoutParams) params).getSpanSize() != 1) {
            return;
        }
        int space = DisplayUtils.dpToPx(4f, view.getResources().getDisplayMetrics());
        int spanIndex = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        // The outer side gets two units and the inner side one, so the middle gap equals the
        // edges: at density 2, space is 8px, the left cell gets 16/8 and the right 8/16, giving
        // 16px between them.
        outRect.left = spanIndex == 0 ? space * 2 : space;
        outRect.right = spanIndex == 0 ? space : space * 2;
        // One unit above and below makes 8dp between stacked rows.
        outRect.top = space;
        outRect.bottom = space;
    }
}
