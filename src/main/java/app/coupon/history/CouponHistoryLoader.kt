/*
 * Loads a shop's coupon history by combining two network requests, a location list and a usage
 * list, into rows for a CouponHistoryView. load() builds both Singles and zips them through
 * LocationNameJoiner. On success it puts a divider between each pair of neighbouring entries and
 * appends a footer stamped with the current time. The subscription is added to the composite
 * disposable held by DisposableHolder, so disposing that composite cancels the load. Only
 * GetCouponHistoryException errors reach the view; any other error is ignored.
 */
package app.coupon.history

import app.coupon.rx.CouponRepository
import app.coupon.rx.CyteRoHistoryMapper
import app.coupon.rx.LocationListMapper
import com.torlanix.module.coupon.service.GetCouponHistoryException
import com.torlanix.retrofit.TorlaNixApiClient
import coupon.ticket.store.DisposableHolder
import app.coupon.exchange.EventInfo
import com.torlanix.data.model.newo2o.LocationListDataList
import app.coupon.history.model.CouponHistoryDataItem
import app.coupon.history.model.CouponHistoryFooterItem
import app.coupon.history.model.CouponHistoryItem
import app.coupon.history.model.HistoryDividerItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.Calendar
import app.rx.FlowableWrapper

class CouponHistoryLoader(
    var view: CouponHistoryView,
    var disposables: DisposableHolder,
    var params: CouponRepository,
) : CouponHistoryPresenter {
    @Suppress("UNCHECKED_CAST")
    override fun load() {
        view.hideProgress()

        // location list failures fall back to an empty list
        val locationSingle = FlowableWrapper.wrap(
            TorlaNixApiClient.webApiService.getLocationList(params.shopId, null, null, null)
        )
            .map(LocationListMapper)
            .map { it as ArrayList<LocationListDataList> }
            .single(ArrayList())
            .onErrorReturnItem(ArrayList())

        val couponService = params.couponService
        // Unlike the location branch, errors here are passed to couponService.errorHandler and
        // then still propagate, so a failure here fails the zip. single(ArrayList()) emits an
        // empty list when the source completes without an item.
        val historySingle = FlowableWrapper.wrap(
            TorlaNixApiClient.cyteRoService.getCyteroUsingList(params.shopId, params.sourceType)
        )
            .doOnError(couponService.errorHandler)
            .map(CyteRoHistoryMapper)
            .map { it as List<EventInfo> }
            .single(ArrayList())

        // Single.zip waits for both results and passes them to LocationNameJoiner.INSTANCE, and
        // the list it returns is what onSuccess receives.
        val disposable: Disposable = Single.zip(locationSingle, historySingle, LocationNameJoiner.INSTANCE)
            .subscribeWith(object : DisposableSingleObserver<List<EventInfo>>() {
                override fun onError(e: Throwable) {
                    if (e is GetCouponHistoryException) {
                        // Error types other than EMPTY and UNKNOWN change nothing on the view.
                        when (e.errorType) {
                            GetCouponHistoryException.ErrorType.EMPTY -> view.showProgress()
                            GetCouponHistoryException.ErrorType.UNKNOWN -> view.showErrorMessage(e.errorMessage)
                            else -> {}
                        }
                    }
                }

                override fun onSuccess(couponHistories: List<EventInfo>) {
                    val items = ArrayList<CouponHistoryItem>()
                    // Three histories give data, divider, data, divider, data, then the footer:
                    // six items. An empty list gives only the footer.
                    for (i in couponHistories.indices) {
                        items.add(CouponHistoryDataItem(couponHistories[i]))
                        if (i < couponHistories.size - 1) {
                            items.add(HistoryDividerItem())
                        }
                    }
                    // The footer holds the current time in epoch milliseconds.
                    items.add(CouponHistoryFooterItem(Calendar.getInstance().time.time))
                    view.showCoupons(items)
                }
            })
        disposables.compositeDisposable.add(disposable)
    }
}
