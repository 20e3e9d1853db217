/*
 * Adds extra data to a coupon detail holder inside an Rx chain, using the presenter's couponApi.
 * Type 0 may fetch a title for online gift coupons. Other types may fetch the exchange store
 * location. Each branch writes its result into the same holder and emits it, and passes the holder
 * through unchanged when its condition fails.
 */
package app.coupon.detail

import com.torlanix.data.model.newo2o.LocationListDataList
import app.cytero.mapping.CyteRoUtil
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import app.util2.RxSchedulerTransformer

/**
 * Type 0 resolves the gift sale page of an online gift coupon, any other type resolves the exchange store location.
 */
class CouponDetailMapFunction(
    private val owner: CouponDetailPresenter,
    private val type: Int
) : Function<Any, SingleSource<Any>> {
    /**
     * Both branches return a Single of the same holder, so this is meant for flatMap; a non-CouponDetail input throws
     * ClassCastException.
     */
    override fun apply(obj: Any): SingleSource<Any> {
        return when (type) {
            0 -> {
                owner.run {
                    val couponDetail = obj as CouponDetailPresenter.CouponDetail
                    val detail = couponDetail.detail
                    // Only online coupons whose discount type counts as a gift make a request;
                    // everything else goes straight to the pass-through at the else branch.
                    if (detail != null && detail.IsOnline && CyteRoUtil.isGift(detail.DiscountTypeDef)) {
                        // An empty response becomes "" through single(""), which then overwrites
                        // the title. Errors are not caught in this branch, so a failing request
                        // fails the returned Single.
                        couponApi
                            .getIsGiftSalePage(detail.SalePageId)
                            .compose(RxSchedulerTransformer())
                            .single("")
                            .map<Any> {
                                couponDetail.title = it as String
                                couponDetail
                            }
                    } else {
                        Single.just<Any>(couponDetail)
                    }
                }
            }
            else -> {
                owner.run {
                    val couponDetail = obj as CouponDetailPresenter.CouponDetail
                    // The request is made only for a positive ExchangeLocationId; a null status
                    // list, a null id or 0 all skip it.
                    if (couponDetail.statusList != null &&
                        couponDetail.statusList!!.ExchangeLocationId != null &&
                        couponDetail.statusList!!.ExchangeLocationId!! > 0) {
                        val listExchangeLoc = arrayListOf<Int>()
                        listExchangeLoc.add(couponDetail.statusList!!.ExchangeLocationId!!)
                        // The request carries a one-element id list. An empty result turns into an
                        // empty list through single, and any error also becomes an empty list
                        // through onErrorReturnItem. In both cases locations ends up empty instead
                        // of the Single failing.
                        couponApi.couponService
                            .getLocationDetails(couponApi.shopId, listExchangeLoc)
                            .map { ArrayList<LocationListDataList>(it.data) }
                            .single(arrayListOf<LocationListDataList>())
                            .onErrorReturnItem(arrayListOf<LocationListDataList>())
                            .map<Any> {
                                couponDetail.locations = it
                                couponDetail
                            }
                    } else {
                        Single.just<Any>(couponDetail)
                    }
                }
            }
        }
    }

}
