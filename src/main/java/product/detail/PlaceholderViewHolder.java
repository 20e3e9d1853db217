/*
 * Row holder for a placeholder entry in the product detail list. bind2 only casts the model to
 * PlaceholderItemModel and changes no view.
 */
package product.detail;

import android.view.View;

import productitems.PlaceholderItemModel;
import ui.adapter.ViewHolderBase;

public class PlaceholderViewHolder extends ViewHolderBase {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind2(Object model, int position) {
        PlaceholderItemModel placeholderItem = (PlaceholderItemModel) model;
    }
}
