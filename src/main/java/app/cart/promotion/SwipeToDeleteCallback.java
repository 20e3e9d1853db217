/*
 * Lets the cart's product rows be swiped toward the start edge and forwards a finished swipe to
 * the adapter's listener. getMovementFlags allows the swipe only for the ten listed holder classes
 * and never allows dragging. onChildDraw slides the inner item view and shows the hint text behind
 * it on every frame, and clearView puts the item view back and hides the hint once the gesture
 * ends or is cancelled. Both draw methods fetch the two views afresh from the holder they are
 * given, so the shared fields just hold the last row touched.
 */
package app.cart.promotion;

import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import shoppingcart.salepage.SalePageViewHolder;
import shoppingcart.viewholder.SaleProductViewHolder;
import shoppingcart.viewholder.SaleProductViewHolderAlt;
import shoppingcart.viewholder.SaleProductViewHolderCoupon;
import shoppingcart.viewholder.SaleProductViewHolderExtra;
import shoppingcart.viewholder.SaleProductViewHolderGift;
import shoppingcart.viewholder.SaleProductViewHolderGroup;
import shoppingcart.viewholder.SaleProductViewHolderSimple;
import shoppingcart.viewholder.SaleProductViewHolderSubItem;
import shoppingcart.viewholder.SaleProductViewHolderWithIndex;

public class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

    /**
     * Its listener is read on every completed swipe, so it must be set by then.
     */
    public ShoppingCartAdapter adapter;
    /**
     * Overwritten with the inner item view of the row being handled, by getMovementFlags for
     * swipeable rows and by onChildDraw and clearView.
     */
    public View itemView;
    /**
     * The hint text view found in the same row as itemView; it is shown while swiping and hidden
     * again afterwards.
     */
    public TextView hintText;

    public SwipeToDeleteCallback(ShoppingCartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Stays 0 for any holder not matched below, which makes that row unswipeable.
        int swipeFlags = 0;

        // Every branch performs the same two lookups and allows the same direction; they differ
        // only in the holder class tested.
        if (viewHolder instanceof SaleProductViewHolder) {
            // These fields are shared across rows. onChildDraw and clearView look them up again
            // from the holder passed to them before use.
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            // START follows the layout direction, so in a left-to-right layout the row is swiped
            // to the left.
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SaleProductViewHolderWithIndex) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SaleProductViewHolderGroup) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SaleProductViewHolderSimple) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SalePageViewHolder) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SaleProductViewHolderCoupon) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SaleProductViewHolderGift) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SaleProductViewHolderAlt) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SaleProductViewHolderSubItem) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        } else if (viewHolder instanceof SaleProductViewHolderExtra) {
            itemView = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            hintText = ((BaseItemAdapter.ItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            swipeFlags = ItemTouchHelper.START;
        }
        // Drag directions are 0, so rows never move by drag; the swipe directions apply to both
        // the idle and swipe states.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // With drag flags at 0 this is not reached by a drag; false reports that nothing moved.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Only reports the swipe; any change to items or to the row is left to the listener.
        adapter.listener.onItemSwiped(viewHolder, i);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                            float dY, int actionState, boolean isCurrentlyActive) {
        // onChildDraw runs for each frame of the swipe and of the settle animation, so both views
        // are looked up on every frame from the holder being drawn.
        itemView = viewHolder.itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
        hintText = viewHolder.itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
        // Only the inner item view is translated by dX and dY; the outer row stays put, letting
        // the hint text in it show as the item slides away.
        getDefaultUIUtil().onDraw(c, recyclerView, itemView, dX, dY, actionState, isCurrentlyActive);
        // If the row's layout lacks the hint id, hintText is null here.
        hintText.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        itemView = viewHolder.itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
        hintText = viewHolder.itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
        // Resets the translation the default UI applied to the inner view, returning it to its
        // resting place.
        getDefaultUIUtil().clearView(itemView);
        // Hides the hint again so a row reused by RecyclerView does not keep it visible.
        hintText.setVisibility(View.GONE);
    }

}
