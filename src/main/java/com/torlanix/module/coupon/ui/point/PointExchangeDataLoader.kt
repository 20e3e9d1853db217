/*
 * Loads the point balance and the exchangeable coupon list together and delivers the combined
 * result to a PointDataObserver. The presenter passed in supplies the repository and the
 * disposable holder. view must be assigned, as a CouponPointExchangeListActivity, before
 * loadPointData runs, because that method first shows the screen's loading view.
 */
package com.torlanix.module.coupon.ui.point

import android.view.View
import com.torlanix.data.model.brivanor.TotalBalancePointData
import com.torlanix.retrofit.TorlaNixApiClient
import app.coupon.ui.CouponPointData
import couponpoint.CouponPointView
import io.reactivex.Flowable
import java.math.BigDecimal
import app.coupon.rx.CouponPointListCombiner
import app.rx.FlowableWrapper

open class PointExchangeDataLoader(
    var callback: CouponPointPresenter,
) {
    lateinit var view: CouponPointView
    var balance: BigDecimal? = null

    fun loadPointData() {
        (view as CouponPointExchangeListActivity).loadingView.visibility = View.VISIBLE

        val presenter = callback
        val presenterCallback = object : CouponPointPresenter.CouponPointPresenterCallback() {}
        val disposableHolder = presenter.disposableHolder
        val repository = presenter.repository
        val pointBalance = FlowableWrapper.wrap(
            TorlaNixApiClient.webApiService.getLoyaltyPoints(repository.shopId)
        )
        val cyteRoPointList = FlowableWrapper.wrap(
            TorlaNixApiClient.cyteRoService.getCyteRoPointList(repository.shopId)
        )
            .doOnError(repository.couponService.errorHandler)
        // combineLatest emits only after both requests have produced a value. If the stream
        // completes without a value, single hands the observer an empty CouponPointData, and only
        // failures of the list request go through the error handler.
        val disposable = Flowable.combineLatest(
            pointBalance,
            cyteRoPointList,
            CouponPointListCombiner(repository),
        )
            .single(
                CouponPointData(
                    TotalBalancePointData(),
                    ArrayList(),
                )
            )
            .subscribeWith(
                PointDataObserver(
                    presenter,
                    presenterCallback,
                )
            )
        disposableHolder.compositeDisposable.add(disposable)
    }
}
