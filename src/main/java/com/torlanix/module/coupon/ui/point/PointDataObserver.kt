/*
 * Receives the single result of loading point data and routes it to the list screen's views,
 * always after hiding its loading bar.
 */
package com.torlanix.module.coupon.ui.point

import android.view.View
import app.coupon.ui.CouponPointData
import com.torlanix.module.coupon.service.GetCouponPointListException
import io.reactivex.observers.DisposableSingleObserver

/**
 * Hands the loaded points and coupons to the point-exchange list; an empty list and other
 * failures are shown as such.
 */
class PointDataObserver(
    private val presenter: CouponPointPresenter,
    private val callback: CouponPointPresenter.CouponPointPresenterCallback,
) : DisposableSingleObserver<CouponPointData>() {

    override fun onSuccess(data: CouponPointData) {
        presenter.view.loadingView.visibility = View.GONE
        // A null or empty coupon list shows the empty state even when a balance arrived.
        if (data.couponList.isNullOrEmpty()) {
            presenter.view.showEmpty()
        } else {
            presenter.view.showPointData(data)
        }
    }

    override fun onError(e: Throwable) {
        presenter.view.loadingView.visibility = View.GONE
        // Only an EMPTY GetCouponPointListException counts as empty; every other error passes its
        // message, possibly null, to showError.
        if ((e as? GetCouponPointListException)?.errorType == GetCouponPointListException.ErrorType.EMPTY) {
            presenter.view.showEmpty()
        } else {
            presenter.view.showError(e.message)
        }
    }
}
