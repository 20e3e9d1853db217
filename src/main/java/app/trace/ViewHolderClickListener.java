package app.trace;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.favorite.model.FavoriteItem;

/**
 * One listener class serves two actions, selected by mode.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final int mode;
    public final TraceViewHolder holder;
    public final FavoriteItem item;

    public ViewHolderClickListener(TraceViewHolder viewHolder, FavoriteItem favorite, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.item = favorite;
    }

    @Override
    public final void onClick(View v) {
        TraceViewHolder holder = this.holder;
        FavoriteItem item = this.item;
        // Mode 0 opens the item; any other value is treated as add to cart.
        switch (mode) {
            case 0:
                // Unlike add to cart, this forwards the position even when it is NO_POSITION.
                holder.listener.onItemClick(item, holder.getAdapterPosition());
                return;
            default:
                // Other modes ignore holders that have no adapter position
                int adapterPosition = holder.getAdapterPosition();
                // RecyclerView.NO_POSITION is reported while the holder is being removed or
                // rebound.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    holder.listener.onItemAddToCart(item, adapterPosition);
                }
                return;
        }
    }
}
