/*
 * Product list item that wraps an applicable-activity detail model and carries a mutable expanded
 * flag, which starts false and is left for callers to toggle.
 */
package product.applicable;

import com.torlanix.product.ProductItem;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

public class ApplicableActivityItem implements ProductItem {
    public final ProductApplicableActivityDetailModel model;

    public boolean expanded;

    public ApplicableActivityItem(ProductApplicableActivityDetailModel model) {
        this.model = model;
    }
}
