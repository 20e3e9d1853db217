/*
 * Holder that keeps its item view typed as PrilaVikSalePageView, so the adapter can reach the
 * row's fields without a cast; any other view type throws ClassCastException in the constructor.
 */
package prilavik;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SalePageViewHolder extends RecyclerView.ViewHolder {

    public PrilaVikSalePageView itemView;

    public SalePageViewHolder(View itemView) {
        super(itemView);
        this.itemView = (PrilaVikSalePageView) itemView;
    }
}
