/*
 * Sizes a list row to the pixel height given by its HeightItemModel, giving the list a gap or
 * block of fixed height with a small elevation. Only the layout height changes; the row shows
 * nothing else.
 */
package app.product.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import ui.adapter.ViewHolderBase;
import productitems.HeightItemModel;

public class HeightViewHolder extends ViewHolderBase<HeightItemModel> {

    public HeightViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1);
    }

    @Override
    public void bind2(HeightItemModel data, int position) {
        final HeightItemModel heightModel = (HeightItemModel) data;
        final ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
        // A view that has no layout params yet keeps its current height. Setting the params again
        // makes the view request a new layout with the new height.
        if (params != null) {
            params.height = heightModel.height;
            this.itemView.setLayoutParams(params);
        }
    }
}
