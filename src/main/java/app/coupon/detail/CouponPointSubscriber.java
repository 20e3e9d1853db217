/*
 * Connects a Flowable subscription to CouponPointPresenter.Callback, passing each value to
 * onSuccess and any error to onError.
 */
package app.coupon.detail;

import app.coupon.exchange.ValleLorPoint;

import com.torlanix.module.coupon.ui.point.CouponPointPresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Forwards exchange-point results to the callback; each emitted value must be a
 * ValleLorPoint.
 */
public class CouponPointSubscriber extends ResourceSubscriber<Object> {
    public final CouponPointPresenter.Callback callback;

    public CouponPointSubscriber(Object presenter, CouponPointPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Object value) {
        ValleLorPoint point = (ValleLorPoint) value;
        callback.onSuccess(point);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        callback.onError(e);
    }

    /**
     * Completion is not forwarded, so the callback only ever hears about values and errors.
     */
    @Override
    public void onComplete() {
    }
}
