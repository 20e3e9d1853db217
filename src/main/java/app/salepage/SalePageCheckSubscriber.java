/*
 * Checks the return code of a sale page request and reports to a SalePageResultListener. Code
 * API5101 passes the wrapper given at construction to onSalePageLoaded, and any other code sends
 * the response message to onError. onRequestFinished follows in both cases with the same return
 * code.
 */
package app.salepage;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import coupon.ticket.store.SafeSubscriber;

import api.ApiReturnCode;

public class SalePageCheckSubscriber extends SafeSubscriber {
    public final SalePageLoader.SalePageResultListener resultListener;

    public final SalePageWrapper wrapper;

    public SalePageCheckSubscriber(final SalePageLoader salePageLoader,
                                   final SalePageLoader.SalePageResultListener salePageLoaderListener,
                                   final SalePageWrapper wrapper) {
        this.resultListener = salePageLoaderListener;
        this.wrapper = wrapper;
    }

    @Override
    public void onNext(Object o) {
        ReturnCode returnCode = (ReturnCode) o;
        // Compared with the toString of API5101, while the other subscribers compare against
        // name().
        if (returnCode != null && returnCode.ReturnCode.equals(ApiReturnCode.API5101.toString())) {
            resultListener.onSalePageLoaded(wrapper);
        } else {
            resultListener.onError(returnCode.Message);
        }
        resultListener.onRequestFinished(returnCode);
    }
}
