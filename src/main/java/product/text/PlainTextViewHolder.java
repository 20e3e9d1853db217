/*
 * View holder whose item view is itself the TextView. It raises the item with elevation 1 and
 * shows the PlainTextData text on each bind.
 */
package product.text;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import productdata.PlainTextData;
import ui.adapter.ViewHolderBase;

public class PlainTextViewHolder extends ViewHolderBase<PlainTextData> {

    public TextView textView;

    public PlainTextViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1);
        textView = (TextView) itemView;
    }

    @Override
    public void bind2(PlainTextData obj, int subtype) {
        textView.setText(obj.text);
    }
}
