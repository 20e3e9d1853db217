/*
 * Turns each emitted response into one ResultCallback call. If the return code is API0001 and the
 * sale page list is non-empty, it passes the data with loaded set to true. Otherwise it passes
 * null with loaded set to false. When the callback is null, every result is dropped.
 */
package prilavik;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVik;

import coupon.ticket.store.SafeSubscriber;

import api.ApiReturnCode;

public class PrilaVikSubscriber extends SafeSubscriber {
    public final RetailStoreResolver repository;
    public final PrilaVikComponent.ResultCallback callback;

    public PrilaVikSubscriber(RetailStoreResolver repository, PrilaVikComponent.ResultCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        // Assumes every emitted item is a PrilaVik; anything else throws ClassCastException.
        PrilaVik prilaVik = (PrilaVik) o;
        // The raw code is mapped to an enum so the switch can branch on it; API0002 and every
        // unknown code end the same way as an empty success.
        ApiReturnCode returnCode = ApiReturnCode.from(prilaVik.getReturnCode());
        switch (returnCode) {
            case API0001:
                // Only a non-empty sale page list counts as loaded.
                if (prilaVik.getData() != null && prilaVik.getData().getTelreMex() != null
                        && !prilaVik.getData().getTelreMex().isEmpty()) {
                    if (callback != null) {
                        callback.onResult(prilaVik.getData(), true);
                    }
                    break;
                }
                if (callback != null) {
                    callback.onResult(null, false);
                }
                break;
            case API0002:
                if (callback != null) {
                    callback.onResult(null, false);
                }
                break;
            default:
                if (callback != null) {
                    callback.onResult(null, false);
                }
                break;
        }
    }
}
