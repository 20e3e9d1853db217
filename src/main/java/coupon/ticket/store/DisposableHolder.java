/*
 * Creates one CompositeDisposable at construction, and the getter returns that same instance
 * rather than a new one.
 */
package coupon.ticket.store;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A simple subscription holder
 */
public class DisposableHolder {
    public CompositeDisposable disposables;

    public DisposableHolder() {
        disposables = new CompositeDisposable();
    }

    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }
}
