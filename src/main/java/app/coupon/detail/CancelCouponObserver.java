/*
 * Handles the result of cancelling a coupon on the detail screen. Both paths reach the
 * CouponDetailLayout through the callback. That callback must be a
 * CouponDetailPresenter.CancelCallback whose view is that layout, or the casts throw
 * ClassCastException.
 */
package app.coupon.detail;

import app.dialog3.AlertDialogUtils;
import app.resources.StringIds;
import app.util2.CommonUtils2;

import com.torlanix.module.coupon.ui.point.CouponPointPresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableCompletableObserver;

public class CancelCouponObserver extends DisposableCompletableObserver {
    public final CouponPointPresenter.CompleteCallback callback;

    public CancelCouponObserver(CouponDetailPresenter couponDetailPresenter, CouponPointPresenter.CompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        CouponDetailLayout view = (CouponDetailLayout) ((CouponDetailPresenter.CancelCallback) callback).view;

        CommonUtils2.showShortToast(view.getContext(), view.getContext().getString(StringIds.cancel_successed));
        // Finishing is skipped when no activity is attached, while the progress indicator is
        // hidden in both cases.
        if (view.activity != null) {
            view.activity.finish();
        }
        view.hideProgress();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        CouponDetailPresenter.CancelCallback cancelCallback = (CouponDetailPresenter.CancelCallback) callback;
        CouponDetailLayout view = (CouponDetailLayout) cancelCallback.view;

        String message = e.getMessage();
        AlertDialogUtils.showOkDialog(view.getContext(), message, DismissClickListener.INSTANCE);
        // Puts back the coupon held by the callback so the layout shows it again after the failed
        // cancel, then hides the progress indicator.
        view.setCoupon(cancelCallback.coupon);
        view.hideProgress();
    }
}
