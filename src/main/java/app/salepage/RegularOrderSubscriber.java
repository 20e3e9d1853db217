/*
 * Receives a pair of sale page wrapper and regular-order response and reports to a
 * RegularOrderListener: the EMPTY wrapper leads to onNoSalePage, and any other wrapper to
 * onRegularOrderLoaded.
 */
package app.salepage;

import com.torlanix.data.model.salepage.SalePageRegularOrder;
import com.torlanix.data.model.salepage.SalePageRegularResponse;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import coupon.ticket.store.SafeSubscriber;

import androidx.core.util.Pair;

import api.ApiReturnCode;

public class RegularOrderSubscriber extends SafeSubscriber {
    public final SalePageLoader.RegularOrderListener orderListener;

    public RegularOrderSubscriber(final SalePageLoader salePageLoader,
                                  final SalePageLoader.RegularOrderListener orderListener) {

        this.orderListener = orderListener;
    }

    @Override
    public void onNext(Object o) {
        Pair pair = (Pair) o;
        SalePageWrapper salePageWrapper = (SalePageWrapper) pair.first;
        SalePageRegularOrder regularOrder = null;
        // The order data is used only when the return code equals the name of API0001; any other
        // code, including null, leaves regularOrder null. The response is read before the EMPTY
        // check, so pair.second must be a response even for an empty page.
        if (ApiReturnCode.API0001.name().equals(((SalePageRegularResponse) pair.second).getReturnCode())) {
            regularOrder = ((SalePageRegularResponse) pair.second).getData();
        }
        if (salePageWrapper == SalePageWrapper.EMPTY) {
            this.orderListener.onNoSalePage();
        } else {
            this.orderListener.onRegularOrderLoaded(salePageWrapper, regularOrder);
        }
    }
}
