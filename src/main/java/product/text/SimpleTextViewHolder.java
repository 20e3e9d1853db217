/*
 * View holder whose item view must be a TextView. It sets elevation 1 and shows the SimpleTextData
 * text on each bind.
 */
package product.text;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import productdata.SimpleTextData;
import ui.adapter.ViewHolderBase;

public class SimpleTextViewHolder extends ViewHolderBase<SimpleTextData> {

	public TextView textView;

	public SimpleTextViewHolder(View itemView) {
		super(itemView);
		textView = (TextView) itemView;
		ViewCompat.setElevation(itemView, 1);
	}

	@Override
	public void bind2(SimpleTextData obj, int subtype) {
		textView.setText(obj.text);
	}
}
