package app.coupon.detail

import couponapi.IsGiftResponseMapper
import couponapi.LocationListMapper
import app.cytero.mapping.CyteRoUtil
import io.reactivex.Single
import io.reactivex.functions.Function
import app.util2.RxSchedulerTransformer

/**
 * Type 0 resolves the gift sale page of an online gift coupon, any other type resolves the exchange store location.
 */
class CouponDetailMapFunction(
    private val owner: CouponDetailPresenter,
    private val type: Int
) : Function<Any, Any> {
    /**
     * Both branches return a Single, so this is meant for flatMap; a non-CouponDetail input throws
     * ClassCastException.
     */
    override fun apply(obj: Any): Any {
        return when (type) {
            0 -> {
                owner.run {
                    val couponDetail = obj as CouponDetailPresenter.CouponDetail
                    // The gift sale page lookup runs only for online gift coupons; other coupons
                    // pass through unchanged.
                    if (couponDetail.detail.IsOnline && CyteRoUtil.isGift(couponDetail.detail.discountTypeDef)) {
                        couponApi
                            .getIsGiftSalePage(couponDetail.detail.SalePageId)
                            .compose(RxSchedulerTransformer())
                            .map(IsGiftResponseMapper)
                            .single("")
                            .map(CouponFieldSetter(couponDetail, 1))
                    } else {
                        Single.just(couponDetail)
                    }
                }
            }
            else -> {
                owner.run {
                    val couponDetail = obj as CouponDetailPresenter.CouponDetail
                    // The location lookup runs only when the exchange location id is present and
                    // positive.
                    if (couponDetail.statusList != null &&
                        couponDetail.statusList!!.ExchangeLocationId != null &&
                        couponDetail.statusList!!.ExchangeLocationId!! > 0) {
                        val listExchangeLoc = arrayListOf<Int>()
                        listExchangeLoc.add(couponDetail.statusList!!.ExchangeLocationId!!)
                        couponApi.couponService
                            .getLocationList(couponApi.shopId, listExchangeLoc)
                            .map(LocationListMapper)
                            .single(arrayListOf())
                            .onErrorReturnItem(arrayListOf())
                            .map(CouponFieldSetter(couponDetail, 0))
                    } else {
                        Single.just(couponDetail)
                    }
                }
            }
        }
    }

}
