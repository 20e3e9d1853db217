/*
 * On a CMS item click, logs a select-content analytics event carrying the item's work id and the
 * fragment's sale page id, then builds a navigator from the item's work and primary ids and starts
 * it with the fragment's context.
 */
package firstscreen;

import android.content.Context;

import actions.ActivityNavigator;

import app.resources.StringIds;
import app.jalrirel.IxroRixItemCallback;
import app.util2.Navigator;

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import analytics.AnalyticsTracker;

public class ProductIxroRixClickHandler implements IxroRixItemCallback {
    public final ProductFirstScreenFragment fragment;

    public ProductIxroRixClickHandler(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CmsIxroRixItem itemView) {
        // The sale page id is sent as a string and the last argument as null; getString requires
        // the fragment to be attached.
        AnalyticsTracker.getInstance().logSelectContent(this.fragment.getString(StringIds.fa_staff_board_related),
                itemView.getWorkId(),
                this.fragment.getString(StringIds.fa_board_salepage_related_work),
                this.fragment.getString(StringIds.fa_sale_page),
                String.valueOf(this.fragment.salePageId),
                null);
        // The cast assumes jalriRelRoute returns an ActivityNavigator; any other type
        // throws ClassCastException.
        ActivityNavigator activityNavigator = (ActivityNavigator) Navigator.jalriRelRoute(itemView.getWorkId(), itemView.getPrimaryId());
        // getContext returns null if the fragment has been detached, and that null is passed to
        // navigate.
        Context context = this.fragment.getContext();
        activityNavigator.navigate(context);
    }
}
