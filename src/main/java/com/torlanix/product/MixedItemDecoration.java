/*
 * Applies each item's left, top and right spacing from a MixedItemAdapter as RecyclerView item
 * offsets, with bottom set to 0; any other adapter gets no offsets.
 */
package com.torlanix.product;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MixedItemDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("unchecked")
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        MixedItemAdapter adapter = null;
        if (parent.getAdapter() instanceof MixedItemAdapter) {
            adapter = (MixedItemAdapter) parent.getAdapter();
        }

        if (adapter == null) {
            return;
        }
        // The layout manager's position of the view indexes the spacings list.
        int pos = parent.getLayoutManager().getPosition(view);

        MixedItemAdapter.ItemSpacing spacing = null;
        // Items with no matching spacing entry, such as positions past the end of the list, are
        // left without offsets.
        if (adapter.spacings != null && pos < adapter.spacings.size()) {
            spacing = (MixedItemAdapter.ItemSpacing) adapter.spacings.get(pos);
        }

        if (spacing != null) {
            outRect.left = spacing.left;
            outRect.top = spacing.top;
            outRect.right = spacing.right;
            outRect.bottom = 0;
        }
    }

}
