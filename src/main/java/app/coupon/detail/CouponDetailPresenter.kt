/*
 * Loads and acts on a single coupon for the detail screen. showUsage zips four requests (coupon
 * detail, member status, loyalty points and the refund toggle) into a CouponDetail, stores it in
 * couponData and hands the built CouponInfo to the layout. The layout's buttons then call back
 * into setModel to collect, showDialog to exchange points, and refresh to refund an exchange.
 * showDialog stores the exchange's slave id on the CouponInfo, and refresh later sends that id to
 * the refund call. Every subscription goes into the shared DisposableHolder's composite, so
 * disposing it cancels any pending request.
 */
package app.coupon.detail

import android.content.Context
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.data.model.newo2o.RefundCyteRoExchangePointEnabled
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.ExchangeCouponException
import com.torlanix.module.coupon.service.GetCouponDetailException
import com.torlanix.module.coupon.ui.point.CouponPointPresenter
import com.torlanix.retrofit.TorlaNixApiClient
import app.res2.AnnouncementBalanceMapper
import app.res2.ForceLogoutRefundMapper
import app.config.AppConfig
import app.config.CouponType
import coupon.ui.CouponCountdownDialog
import coupon.ui.ValleLorDialog
import app.coupon.rx.CollectCouponDataCheck
import app.coupon.rx.CouponRepository
import couponrepository.RefundResultCheck
import couponres.StringIds
import app.dialog3.AlertDialogUtils
import app.coupon.exchange.ValleLorPoint
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber
import java.math.BigDecimal
import java.util.Date
import app.rx.FlowableWrapper
import coupon.ticket.store.DisposableHolder

/**
 * Presenter for the coupon detail; methods that touch the UI cast view to CouponDetailLayout, so
 * the provider passed in must be that layout.
 */
class CouponDetailPresenter(
    var context: Context,
    val view: CouponItemActionsProvider,
    val disposables: DisposableHolder,
    val couponService: CouponManager,
    val couponId: Long,
    val sellerId: Long,
    val fromSource: String?,
    var couponApi: CouponRepository,
) : CouponItemActions {

    /**
     * Holds the results of the zipped detail requests; locations is filled separately from the
     * constructor arguments and may stay null.
     */
    inner class CouponDetail(
        var detail: CyteRoDetail?,
        var statusList: CyteRoMemberCyteRoStatusList?,
        var price: BigDecimal?,
        @JvmField var title: String?,
        var collectable: Boolean?,

        ) {
        @JvmField var locations: List<LocationListDataList>? = null
    }

    /**
     * Set only in showUsage's onSuccess; reading it earlier, as getPrice and isUsable do, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var couponData: CouponDetail

    /**
     * What CancelCouponObserver needs after a refund: the detail view and the coupon to show
     * again if the refund fails.
     */
    class CancelCallback(
        @JvmField val view: CouponItemActionsProvider,
        @JvmField val coupon: CouponInfo,
    ) : CouponPointPresenter.CancelCallback


    /**
     * Shows the progress view, then starts every request at once and waits for all of them through
     * Single.zip.
     */
    override fun showUsage() {
        (view as CouponDetailLayout).showOnlyChild(view.progressView)

        val couponDetail = couponApi.getCouponDetail(couponId, sellerId)
        val memberCouponStatus = couponApi.getMemberCouponStatus(couponId, sellerId, CouponType.All)
        val apiClient = TorlaNixApiClient.instance
        // single(BigDecimal.ZERO) makes an empty points response count as zero instead of failing
        // the zip.
        val loyaltyPoints = FlowableWrapper.wrap(TorlaNixApiClient.webApiService.getLoyaltyPoints(AppConfig.instance.maxCount))
            .map(AnnouncementBalanceMapper.balanceMapper)
            .single(BigDecimal.ZERO)
        val couponApiService = couponApi.couponService
        // Errors go to the coupon service's error handler first; an empty response falls back to a
        // toggle built with true.
        val refundEnabled = FlowableWrapper.wrap(TorlaNixApiClient.webApiService.getRefundCyteRoExchangePointEnabled(
                AppConfig.instance.maxCount))
            .doOnError(couponApiService.errorHandler)
            .map(ForceLogoutRefundMapper.refundToggleMapper)
            .single(RefundCyteRoExchangePointEnabled(true))

        // The combined value passes through two CouponDetailMapFunction steps (indexes 0 and 1)
        // and is then cast back to CouponDetail.
        disposables.compositeDisposable.add(
            Single.zip(couponDetail, memberCouponStatus, loyaltyPoints, refundEnabled, CouponDetailCombiner(this))
                .flatMap(CouponDetailMapFunction(this, 0))
                .flatMap(CouponDetailMapFunction(this, 1))
                .map { it as CouponDetail }
                .subscribeWith(object : DisposableSingleObserver<CouponDetail>() {
                    override fun onSuccess(detail: CouponDetail) {
                        couponData = detail
                        // Builds the CouponInfo from the detail and member status, judged against
                        // the current time and the screen's source.
                        val couponInfo = couponService.createCoupon(
                            detail.detail, detail.statusList,
                            Date(), fromSource)

                        val locationList = couponData.locations
                        // Only the first location is used as the exchange location; null or empty
                        // lists leave it unset.
                        if (locationList != null && locationList.isNotEmpty()) {
                            couponInfo.exchangeLocationInfo = locationList[0]
                        }


                        couponInfo.extraText = couponData.title
                        (view as CouponDetailLayout).setCoupon(couponInfo)
                        if (!CouponManager.isOpenCardType(couponInfo.typeDef) &&
                            !couponInfo.isCode && !couponInfo.isNormalCoupon) {
                            "arg_from_shopping_cart_cytero" == fromSource
                        }
                    }

                    override fun onError(e: Throwable) {
                        // EMPTY shows the empty view and stops. MESSAGE shows the server message
                        // in an OK dialog and then still falls through to the error view, as every
                        // other error does.
                        if (e is GetCouponDetailException) {
                            val errorType = e.errorType
                            if (errorType === GetCouponDetailException.ErrorType.EMPTY) {
                                (view as CouponDetailLayout).showOnlyChild(view.emptyView)
                                return
                            } else if (errorType === GetCouponDetailException.ErrorType.MESSAGE) {
                                val errorMessage = e.detailMessage

                                val layout = view as CouponDetailLayout
                                val callbacks = CouponActionClickListener(layout, 0)
                                AlertDialogUtils.showOkDialog(layout.context, errorMessage, callbacks)
                            }
                        }
                        (view as CouponDetailLayout).showOnlyChild(view.errorView)
                    }

                })
        )
    }

    /**
     * Collects the coupon and shows the collect success dialog.
     */
    override fun setModel(info: CouponInfo) {
        // Claims the coupon for the member's guid and source type on the "All" channel;
        // CollectCouponDataCheck checks the response before it reaches onNext.
        disposables.compositeDisposable.add(
            couponApi.couponService.claimCyteRo(info.cyteRoId,
                    couponApi.memberPreferences.getGuid(), couponApi.sourceType, "All")
                .map(CollectCouponDataCheck)
                .map { it as MemberCouponSetupReturnData }
                .subscribeWith(object : DisposableSubscriber<MemberCouponSetupReturnData>() {
                    override fun onNext(response: MemberCouponSetupReturnData) {
                        val layout = view as CouponDetailLayout
                        val callbacks = CouponDismissCallbacks(layout, response.message)

                        // The countdown dialog is keyed to the coupon's usage start time, and the
                        // dismiss callbacks carry the server's response message.
                        CouponCountdownDialog(layout.context, info.usingStartDateTime.timeLong, false, callbacks)
                            .show()
                    }

                    override fun onError(error: Throwable) {
                        // A CollectCouponException shows its own message under the failure title;
                        // any other error shows the failure title as the message with an empty
                        // title.
                        if (error is CollectCouponException) {
                            (view as CouponDetailLayout).showMessage(
                                context.getString(StringIds.cytero_get_fail_title),
                                 error.errorMessage)
                        } else {
                            (view as CouponDetailLayout).showMessage(
                                "",
                                 context.getString(StringIds.cytero_get_fail_title))
                        }
                    }

                    override fun onComplete() {}
                })
        )
    }

    /**
     * Valid only after showUsage has succeeded, since couponData is lateinit.
     */
    override fun isUsable(): Boolean? {
        return couponData!!.collectable
    }

    /**
     * show the coupon exchange dialog, and call the exchange coupon api,
     * update status at the same time.
     */
    override fun showDialog(info: CouponInfo, channelType: CouponManager.ChannelType) {
        (view as CouponDetailLayout).showOnlyChild(view.progressView)
        // The channel is kept as a string and parsed back inside the callback, so the flags set
        // there follow the channel passed in.
        val saved = channelType.toString()
        val locationCode: String?
        val locationId: Int?
        val locationName: String?
        when (val location = info.exchangeLocationInfo) {
            null -> {
                locationCode = null
                locationName = null
                locationId = null
            }
            else -> {
                locationCode = location.outerLocationCode
                locationName = location.name
                val exchangeLocationId = info.exchangeLocationId
                // Only a positive exchange location id is sent; null, 0 or a negative id go as
                // null, while code and name still come from the location.
                locationId = if (exchangeLocationId != null && exchangeLocationId > 0) {
                    info.exchangeLocationId
                } else {
                    null
                }
            }
        }

        val couponId = info.couponId
        val callback: CouponPointPresenter.ExchangeCallback = object : CouponPointPresenter.ExchangeCallback {
            override fun onExchange(exchangePoint: ValleLorPoint?) {
                // A null point result means no exchange took place, so the method only hides the
                // progress view.
                if (exchangePoint == null) {
                    (view as CouponDetailLayout).hideProgress()
                    return
                }

                // The slave id stored here is what refresh later sends to the refund endpoint.
                info.cyteRoSlaveId = exchangePoint.slaveId
                val realType = CouponManager.toChannelType(saved)
                // Online and Offline narrow the coupon's flags to that one channel; any other
                // channel, such as All, leaves both flags as they were.
                when (realType) {
                    CouponManager.ChannelType.Online -> {
                        info.offline = false
                        info.online = true
                    }
                    CouponManager.ChannelType.Offline -> {
                        info.offline = true
                        info.online = false
                    }
                    else -> {}
                }

                val layout = view as CouponDetailLayout
                val callbacks = CouponOwnerCallbacks(layout)

                val giftCallbacks = GiftCouponActions(
                    layout, exchangePoint.message, info)

                val dialog = ValleLorDialog(layout.context, info, callbacks,
                    giftCallbacks)
                dialog.show()
                (view as CouponDetailLayout).hideProgress()
            }

            override fun onError(e: Throwable) {
                // Exchange failures show their message in an OK dialog wired to action 4; other
                // errors switch to the error view. Both paths then hide the progress view.
                if (e is ExchangeCouponException) {
                    val layout = view as CouponDetailLayout
                    val callbacks = CouponActionClickListener(layout, 4)

                    AlertDialogUtils.showOkDialog(layout.context, e.errorMessage, callbacks)
                } else {
                    (view as CouponDetailLayout).showOnlyChild(view.errorView)
                }
                (view as CouponDetailLayout).hideProgress()
            }
        }

        // CouponPointSubscriber sits between the exchange request and the callback above.
        disposables.compositeDisposable.add(couponApi.exchangePoint(couponId, locationId, locationCode,
            locationName, saved)
            .subscribeWith(CouponPointSubscriber(this, callback)))
    }

    /**
     * Refunds a point exchange; it depends on info.cyteRoSlaveId having been set by a successful
     * showDialog exchange.
     */
    override fun refresh(info: CouponInfo) {
        (view as CouponDetailLayout).showOnlyChild(view.progressView)
        val cyteRoSlaveId = info.cyteRoSlaveId
        val callback = CancelCallback(view, info)
        val couponApiService = couponApi.couponService

        // RefundResultCheck turns the refund response into a Completable, and CancelCouponObserver
        // gets the view and coupon through CancelCallback.
        disposables.compositeDisposable.add(FlowableWrapper.wrap(TorlaNixApiClient.cyteRoService
                .refundCyteRoExchangePoint(couponApi.shopId, cyteRoSlaveId, couponApiService.memberId))
            .doOnError(couponApiService.errorHandler)
            .flatMapCompletable(RefundResultCheck)
            .subscribeWith(CancelCouponObserver(this, callback)))
    }

    override fun getPrice(): BigDecimal? = couponData.price
}
