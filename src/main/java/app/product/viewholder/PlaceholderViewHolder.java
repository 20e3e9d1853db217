/*
 * A row that shows nothing and has a small elevation. Binding only casts the data to
 * PlaceholderItemModel, which throws ClassCastException for any other type and changes no view.
 */
package app.product.viewholder;

import android.view.View;

import androidx.core.view.ViewCompat;

import ui.adapter.ViewHolderBase;
import productitems.PlaceholderItemModel;

public class PlaceholderViewHolder extends ViewHolderBase {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1);
    }

    @Override
    public void bind2(Object data, int position) {
        PlaceholderItemModel placeholderItemModel = (PlaceholderItemModel) data;
    }
}
