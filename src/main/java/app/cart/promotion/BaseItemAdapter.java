/*
 * Gives the cart list its row count and per-row view type by casting itself to ShoppingCartAdapter
 * and reading its items; ItemViewHolder's default bind does nothing.
 */
package app.cart.promotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cart.salepage.SalePageSlot;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<BaseItemAdapter.ItemViewHolder> {

    // The item list lives in ShoppingCartAdapter, the only subclass.
    @Override
    public int getItemViewType(int position) {
        // The slot's getCount() value is the number onCreateViewHolder switches on.
        return ((ShoppingCartAdapter) this).items.get(position).getCount();
    }

    @Override
    public int getItemCount() {
        return ((ShoppingCartAdapter) this).items.size();
    }

    public abstract static class ItemViewHolder<T extends SalePageSlot> extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(T item) {

        }
    }
}
