/*
 * Holder for placeholder rows: bind only casts the item to PlaceholderItem and sets no views, so
 * the row shows its inflated layout as it is.
 */
package app.infomodule.holder;

import android.view.View;

import app.infomodule.detail.GenericViewHolder;

import app.infomodule.InfoModuleItem;

import app.infomodule.PlaceholderItem;

public class InfoModuleBlankViewHolder extends GenericViewHolder {

    public InfoModuleBlankViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(InfoModuleItem item, int position) {
        PlaceholderItem placeholderItem = (PlaceholderItem)item;
    }
}
