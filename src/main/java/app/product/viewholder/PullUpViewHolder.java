/*
 * Shows or hides the prompt asking the user to pull up, based on the item's show flag. Both states
 * are set on every bind, so a recycled row reflects only its current item.
 */
package app.product.viewholder;

import android.view.View;
import android.widget.TextView;

import ui.adapter.ViewHolderBase;
import productitems.PullUpItemModel;
import app.resources.ViewIds;

public class PullUpViewHolder extends ViewHolderBase {

    public TextView pullUpTextView;

    public PullUpViewHolder(View itemView) {
        super(itemView);
        this.pullUpTextView = itemView
                .findViewById(ViewIds.viewholder_product_please_pull_up_textview);
    }

    @Override
    public void bind2(Object data, int position) {
        final PullUpItemModel pullUpModel = (PullUpItemModel) data;
        if (pullUpModel.show) {
            this.pullUpTextView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the text's space, so the row height stays the same whether or not
            // the prompt is shown.
            this.pullUpTextView.setVisibility(View.INVISIBLE);
        }
    }
}
