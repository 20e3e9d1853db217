/*
 * View holder that finds a ProductDottedTextView inside the item view, raises the item with
 * elevation 1, and sets the ProductDottedData text on each bind.
 */
package product.text;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.torlanix.product.ui.ProductDottedTextView;

import app.resources.ViewIds;
import productdata.ProductDottedData;
import ui.adapter.ViewHolderBase;

public class ProductDottedViewHolder extends ViewHolderBase<ProductDottedData> {

	public ProductDottedTextView dottedTextView;

	public ProductDottedViewHolder(View itemView) {
		super(itemView);
		ViewCompat.setElevation(itemView, 1);
		// Throws ClassCastException if the view with that id is not a ProductDottedTextView.
		this.dottedTextView = (ProductDottedTextView) itemView.findViewById(ViewIds.viewholder_product_dotted_textview);
	}

	@Override
	public void bind2(ProductDottedData obj, int subType) {
		// A ClassCastException is thrown if the adapter passes anything but ProductDottedData.
		dottedTextView.setText(obj.text);

	}
}
