/*
 * Unwraps the clicked ApplicableActivityItem and passes its model to the fragment's
 * onActivityClick; the position is ignored, and any other item type throws ClassCastException.
 */
package firstscreen;

import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import product.applicable.ApplicableActivityItem;
import ui.adapter.ItemListener;

public class ProductDataHandler implements ItemListener {
    public final ProductFirstScreenFragment fragment;

    public ProductDataHandler(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object item, int position) {
        ApplicableActivityItem model = (ApplicableActivityItem) item;
        this.fragment.onActivityClick(model.model);
    }

}
