/*
 * Sets horizontal spacing for items in a RecyclerView that uses a LinearLayoutManager and a
 * BaseRecyclerAdapter. Every item gets a right gap, and the first item also gets a left gap, so
 * the gap between neighbours is one space wide.
 */
package app.infomodule.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.backinstock.DensityUtils;
import ui.adapter.BaseRecyclerAdapter;

public class ItemEdgeDecoration extends RecyclerView.ItemDecoration{
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int marginLeftSpace=0;
        // Both casts depend on that pairing; any other layout manager or adapter type throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) parent.getAdapter();
        int lastItemInTheDataPosition = adapter.getItemCount() - 1;
        int lastItemViewPosition = layoutManager.findLastVisibleItemPosition();
        int spaceWidth = DensityUtils.dpToPx(10.0F);
        // the right margin is applied to every item
        int marginRightSpace=spaceWidth;
        int marginDefaultTopSpace = 0;
        // Example: with spaceWidth s, item 0 gets (s, 0, s, 0) and any other item gets (0, 0, s,
        // 0).
        if (position == 0) {
            marginLeftSpace = spaceWidth;
        } else if (lastItemViewPosition==lastItemInTheDataPosition) {
            marginRightSpace = spaceWidth;
        }
        outRect.set(marginLeftSpace, marginDefaultTopSpace, marginRightSpace, marginDefaultTopSpace);
    }
}
