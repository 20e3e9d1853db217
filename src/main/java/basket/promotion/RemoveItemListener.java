/*
 * Click handler for a basket row's delete icon, keeping the bound entry and its holder. On click
 * it passes the entry's sale page id, SKU id and title to the holder's item listener.
 */
package basket.promotion;

import android.view.View;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;

public class RemoveItemListener implements View.OnClickListener {

    public final BasicBasketTelreMex salePage;
    public final BasketItemViewHolder holder;

    public RemoveItemListener(BasketItemViewHolder holder, BasicBasketTelreMex salePage) {
        this.holder = holder;
        this.salePage = salePage;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than at bind time, so it follows any moves in
        // the list since the row was bound.
        holder.listener.onRemoveItem(salePage.getSalePageId(),
                salePage.getSaleProductSKUId(),
                holder.getAdapterPosition(),
                salePage.getTitle());
    }
}
