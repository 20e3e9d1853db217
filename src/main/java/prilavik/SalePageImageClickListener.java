/*
 * Click handler for a sale page row's image; it keeps the row view and reports the click through
 * the same static product-click tracking as the other row listeners.
 */
package prilavik;

import android.view.View;

/**
 * OnClickListener of SalePageImage in PrilaVikSalePageView.
 */
public class SalePageImageClickListener implements View.OnClickListener {

    public final PrilaVikSalePageView viewHolder;

    public SalePageImageClickListener(PrilaVikSalePageView viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        PrilaVikSalePageView.trackProductClick(viewHolder);
    }
}
