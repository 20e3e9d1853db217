/*
 * Wraps the blocking ad id fetch in an RxJava source: subscribe reads the id through the
 * provider's storage, then emits it and completes, or passes any exception to onError.
 */
package analytics;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AdIdSource implements ObservableOnSubscribe<String> {
    public final AdvertisingIdProvider provider;

    public AdIdSource(AdvertisingIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public void subscribe(final ObservableEmitter<String> e) throws Exception {
        try {
            final String adId = provider.storage.fetchAdId();

            // Nothing is delivered once the downstream has been disposed.
            if (!e.isDisposed()) {
                e.onNext(adId);
                e.onComplete();
            }
        } catch (Exception ex) {
            if (!e.isDisposed()) {
                e.onError(ex);
            }
        }
    }
}
