/*
 * Holds the latest sale page wrapper, its regular order and the disposables of its requests, and
 * defines the two listener types the sale page subscribers report to.
 */
package app.salepage;

import androidx.annotation.Nullable;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageRegularOrder;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import coupon.ticket.store.DisposableHolder;

public class SalePageLoader {
    public SalePageWrapper salePageWrapper;
    public SalePageRegularOrder regularOrder;
    public DisposableHolder disposables = new DisposableHolder();

    /**
     * The same holder as disposables, under the name the add-to-cart button clears it by.
     */
    public DisposableHolder getDisposableManager() {
        return disposables;
    }

    /**
     * RegularOrderSubscriber calls onNoSalePage for the EMPTY wrapper and onRegularOrderLoaded
     * otherwise, with a null order unless the response code was API0001.
     */
    public interface RegularOrderListener {
        void onNoSalePage();

        void onRegularOrderLoaded(final SalePageWrapper salePageWrapper, @Nullable final SalePageRegularOrder regularOrder);
    }

    /**
     * SalePageCheckSubscriber calls either onSalePageLoaded or onError, then onRequestFinished
     * each time.
     */
    public interface SalePageResultListener {
        void onSalePageLoaded(final SalePageWrapper wrapper);

        void onError(final String message);

        void onRequestFinished(final ReturnCode returnCode);
    }
}
