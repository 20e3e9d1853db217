/*
 * Click handler for a sale page row's suggested-price text; it keeps the row view and reports the
 * click through the row's static product-click tracking.
 */
package prilavik;

import android.view.View;

/**
 * Detail Click Listener in PrilaVikSalePageView.
 */
public class SalePageDetailClickListener implements View.OnClickListener {

    public final PrilaVikSalePageView viewHolder;

    public SalePageDetailClickListener(PrilaVikSalePageView viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        PrilaVikSalePageView.trackProductClick(viewHolder);
    }
}
