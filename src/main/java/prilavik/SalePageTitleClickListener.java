/*
 * Click handler for a sale page row's title text; it keeps the row view and reports the click
 * through the row's static product-click tracking.
 */
package prilavik;

import android.view.View;

/**
 * Title Click Listener in PrilaVikSalePageView.
 */
public class SalePageTitleClickListener implements View.OnClickListener {

    public final PrilaVikSalePageView viewHolder;

    public SalePageTitleClickListener(PrilaVikSalePageView viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        PrilaVikSalePageView.trackProductClick(viewHolder);
    }
}
