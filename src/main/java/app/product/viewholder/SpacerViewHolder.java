/*
 * Sets a list row's pixel height from its SpacerItemModel to make vertical space. It works like
 * the height row except that no elevation is added.
 */
package app.product.viewholder;

import android.view.View;
import android.view.ViewGroup;

import ui.adapter.ViewHolderBase;
import productitems.SpacerItemModel;

public class SpacerViewHolder extends ViewHolderBase<SpacerItemModel> {

    public SpacerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind2(SpacerItemModel data, int position) {
        final SpacerItemModel spacerModel = (SpacerItemModel) data;
        final ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
        // A view with no layout params yet is left at its current height.
        if (params != null) {
            params.height = spacerModel.height;
            this.itemView.setLayoutParams(params);
        }
    }
}
