/*
 * On a pull-up item click, asks the fragment's parentListener to reset and logs a page-change
 * event; with no parent listener neither happens, and the clicked model is not read.
 */
package firstscreen;

import productitems.PullUpItemModel;

import com.torlanix.product.ProductPageCallback;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import analytics.AnalyticsTracker;
import app.resources.StringIds;
import ui.adapter.ItemListener;

public class ProductPageChangeHandler implements ItemListener {
    public final ProductFirstScreenFragment fragment;

    public ProductPageChangeHandler(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object item, int position) {
        PullUpItemModel model = (PullUpItemModel) item;
        // Reading the field once keeps the null check and the calls on the same object.
        ProductPageCallback callback = this.fragment.parentListener;
        if (callback != null) {
            callback.onReset();
            // Logging sits inside the null check, so an event is recorded only when a reset was
            // requested.
            AnalyticsTracker.getInstance().logThemedTraceEvent(
                    this.fragment.getContext().getString(StringIds.ga_category_product_page),
                    this.fragment.getContext().getString(StringIds.ga_action_product_page_page_change),
                    this.fragment.getContext().getString(StringIds.ga_label_product_page_page_change_click_to_second));
        }
    }
}
