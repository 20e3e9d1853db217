package product;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

/**
 * Listener for clicking the item of ProductActivityView.
 *
 * When item clicked, it will close dialog and notify outter of this click action.
 */

public class ProductActivityClickListener implements ProductActivityView.OnActivityClickListener {
    /**
     * Closes the dialog and then forwards the click to the dialog's own listener.
     */
    public ProductActivityClickListener(ProductActivityDialog d) {
        dialog = d;
    }

    public final ProductActivityDialog dialog;

    @Override
    public void onActivityClick(ProductApplicableActivityDetailModel data) {
        // The dialog is dismissed before the listener is called.
        dialog.dismiss();
        dialog.activityClickListener.onActivityClick(data);
    }
}
