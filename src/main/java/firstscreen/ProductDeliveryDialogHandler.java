/*
 * On a delivery item click, replaces the fragment's progressDialog with a new ProductDeliverGaView
 * dialog whose content is a DeliveryPaymentView given the fragment's sale page wrapper, then logs
 * a product-page delivery click event.
 */
package firstscreen;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.deliverypayment.DeliveryPaymentView;
import app.deliverypayment.ProductDeliverGaView;
import app.resources.StringIds;

import productitems.DeliveryItemModel;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import analytics.AnalyticsTracker;
import ui.adapter.ItemListener;

public class ProductDeliveryDialogHandler implements ItemListener {

    public final ProductFirstScreenFragment fragment;

    public ProductDeliveryDialogHandler(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object item, int position) {
        DeliveryItemModel model = (DeliveryItemModel) item;
        // Whatever dialog the field holds is dismissed, so repeated clicks do not stack dialogs.
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        FragmentActivity activity = fragment.getActivity();
        SalePageWrapper salePageWrapper = fragment.salePageWrapper;
        Dialog dialog = new ProductDeliverGaView(activity);
        DeliveryPaymentView content = new DeliveryPaymentView(activity);
        // The wrapper is set before the view is attached as content.
        content.salePageWrapper = salePageWrapper;
        dialog.setContentView(content);
        // Kept on the fragment so the next click can dismiss it.
        fragment.progressDialog = dialog;
        dialog.show();
        // Both labels come from string resources through getContext, which returns null once the
        // fragment is detached.
        AnalyticsTracker.getInstance().
                logProductTrace(fragment.getContext().getString(StringIds.ga_category_product_page),
                        fragment.getContext().getString(StringIds.ga_action_product_page_click_delivery));
    }
}
