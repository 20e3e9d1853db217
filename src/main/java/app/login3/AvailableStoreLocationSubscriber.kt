/*
 * Subscribes to AvailableRetailStoreLocation values through SafeSubscriber and ignores each
 * emitted value and any error.
 */
package app.login3

import com.torlanix.data.model.px.AvailableRetailStoreLocation
import coupon.ticket.store.SafeSubscriber

internal class AvailableStoreLocationSubscriber : SafeSubscriber<AvailableRetailStoreLocation>() {
    public override fun onNext(t: AvailableRetailStoreLocation) {}
    public override fun onError(throwable: Throwable) {}
}
