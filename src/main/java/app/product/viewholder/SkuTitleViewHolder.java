/*
 * Binds the SKU title row, whose text comes from the layout. Only the enabled state is driven by
 * the model, so any state-based styling defined for the view follows the item's enable flag.
 */
package app.product.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import ui.adapter.ViewHolderBase;
import productitems.SkuTitleItemModel;
import app.resources.ViewIds;

public class SkuTitleViewHolder extends ViewHolderBase {

    public TextView skuTitleTextView;

    public SkuTitleViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1);
        this.skuTitleTextView = itemView
                .findViewById(ViewIds.viewholder_product_sku_title_textview);
    }

    @Override
    public void bind2(Object data, int position) {
        final SkuTitleItemModel skuTitleItemModel = (SkuTitleItemModel) data;
        // Because setEnabled runs on every bind, a recycled row is always reset to the current
        // item's flag.
        this.skuTitleTextView.setEnabled(skuTitleItemModel.enable);
    }
}
