/*
 * Subscriber for the fetched ad id string whose constructor and callbacks all have empty bodies,
 * so values and errors are dropped.
 */
package analytics;

import io.reactivex.subscribers.DisposableSubscriber;

public class AdIdSubscriber extends DisposableSubscriber<String> {
    public AdIdSubscriber(AdvertisingIdProvider advertisingIdProvider) {
    }

    @Override
    public void onNext(String adId) {
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
