package coupon.ticket.store;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber that passes errors to ErrorHandler and ignores completion.
 */
public abstract class SafeSubscriber<T> extends DisposableSubscriber<T> {
    /**
     * Completion is deliberately ignored; subclasses that need it must override.
     */
    @Override
    public void onComplete() {

    }

    /**
     * Every error goes to the shared handler instead of reaching the stream's default error path.
     */
    @Override
    public void onError(Throwable t) {
        ErrorHandler.handleError(t);
    }
}
