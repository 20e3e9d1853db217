/*
 * Shows one plain line of text, taken from a TextItemModel, in a row whose root view is itself the
 * TextView.
 */
package app.product.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import ui.adapter.ViewHolderBase;
import productitems.TextItemModel;

public class TextViewHolder extends ViewHolderBase {
    public TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1);
        // The inflated root must be a TextView; any other view type throws ClassCastException
        // here, at construction, rather than at bind time.
        textView = (TextView) itemView;
    }

    @Override
    public void bind2(Object data, int position) {
        TextItemModel textModel = (TextItemModel) data;
        textView.setText(textModel.text);
    }
}
