/*
 * Backs the quick checkout popup: fetchMelnoLor loads an order, stores it in repo and splits it
 * into one LiveData per section, and requestPaymentUrl sends it back to get either a payment URL
 * or a dialog chosen by the return code. Both requests run in viewModelScope. Each posts loading
 * and all-disabled buttons before the call and undoes both in finally, so success, failure and
 * cancellation all end with the buttons enabled. The pay type in payInfoLiveData is read back by
 * the next fetch and by getStatisticsData. Every update uses postValue, so observers get it on the
 * main thread, and of several posts to one field before delivery only the last arrives.
 */
package com.torlanix.module.shoppingcart.ui.melnolor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiclient.getQuickCheckoutPaymentUrl
import com.torlanix.data.model.px.MelnoLorPaymentReturnCode
import com.torlanix.data.model.px.MelnoLorRequestBody
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import app.config.AppConfig
import api.client.GaldaTecPlusUpgradeStatus
import api.client.MelnoLorOrderInfoRequest
import app.holder.MelnoLorItem
import coupon.ticket.store.handleError
import java.math.BigDecimal
import kotlinx.coroutines.launch
import melnolor.MelnoLorRepo
import melnolor.ShowCheckoutBlockMessage
import melnolor.ShowNextStepAlert
import melnolor.ShowNormalErrorDialog
import melnolor.ShowPaymentDataVerifyErrorDialog
import app.config2.ThirdPartyAppInfo
import app.config2.ThirdPartyPayment

class MelnoLorViewModel(
    val repo: MelnoLorRepo = MelnoLorRepo()
) : ViewModel() {
    /**
     * Carried by ShowNormalErrorDialog as resultActionEnum; this class posts DismissPopup,
     * Nothing, GoToShoppingCart and SelectRetailStore, each tied to one failure or return code
     * below.
     */
    enum class ResultAction {
        DismissPopup,
        SelectRetailStore,
        Checkout,
        GoToHome,
        GoToTelriNexList,
        GoToShoppingCart,
        Nothing
    }

    /**
     * Every request posts all three flags with the same value: false when it starts, true in its
     * finally block.
     */
    data class ButtonClickableStatus(
        val editButtonStatus: Boolean,
        val confirmButtonStatus: Boolean,
        val checkoutButtonStatus: Boolean
    )

    data class ReceiverInfo(
        val name: String,
        val phone: String,
        val address: String
    )

    /**
     * type is sent as paymentType on the next fetch and is mapped to SDK info by
     * getStatisticsData.
     */
    data class PayInfo(
        val displayName: String,
        val type: String
    )

    data class PromotionInfo(
        val discount: BigDecimal,
        val hasPromotionCodeDiscount: Boolean,
        val promotionCode: String
    )

    val buttonStatusLiveData: MutableLiveData<ButtonClickableStatus> by lazy { MutableLiveData() }
    /**
     * true while a request runs; because of postValue, a request that ends before the main thread
     * delivers the true value may deliver only false.
     */
    val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Receives a ShowCheckoutBlockMessage with the next-step enabled flag and its disable message.
     */
    val shippingInfoLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val payInfoLiveData: MutableLiveData<PayInfo> by lazy { MutableLiveData() }
    /**
     * Receives the cyteRoDiscount BigDecimal, and only when it is non-zero.
     */
    val couponLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val receiverInfoLiveData: MutableLiveData<ReceiverInfo> by lazy { MutableLiveData() }
    val invoiceLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val checkoutInfoLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    /**
     * priceLiveData, deliveryLiveData and taxLiveData receive totalPrice, shippingFee and
     * totalPayment from the cart, each zero when the order has no cart data.
     */
    val priceLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    /**
     * Receives the shipping fee discount, and only when it is non-zero.
     */
    val giftLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val deliveryLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    val promotionLiveData: MutableLiveData<PromotionInfo> by lazy { MutableLiveData() }

    /**
     * Receives true when the order has no forced-purchase item.
     */
    val storeLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    /**
     * Set only for return code API0009.
     */
    val paymentUrlLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val taxLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    // 提示訊息弹窗
    val popupLiveData: MutableLiveData<ShowNormalErrorDialog> by lazy { MutableLiveData() }

    val dialogLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    /**
     * Used only for return code API7002, with the server message.
     */
    val errorLiveData: MutableLiveData<ShowPaymentDataVerifyErrorDialog> by lazy { MutableLiveData() }
    val toastLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    /**
     * Loads the quick checkout order for the popup and keeps it in [repo], whose JSON
     * [requestPaymentUrl] sends back. Buttons are disabled for the request as in [requestPaymentUrl];
     * a failed request shows a message-less dialog that closes the popup.
     */
    fun fetchMelnoLor(serviceType: String, promoCode: String, promoCodePoolGroupId: String) {
        // The coroutine is cancelled when the ViewModel is cleared; its finally block still posts
        // the reset state.
        viewModelScope.launch {
            try {
                loadingLiveData.postValue(true)

                buttonStatusLiveData.postValue(
                    ButtonClickableStatus(
                        editButtonStatus = false,
                        confirmButtonStatus = false,
                        checkoutButtonStatus = false
                    )
                )

                // The pay type already shown is asked for again, so a re-fetch keeps it.
                val orderInfo = MelnoLorOrderInfoRequest(
                    shopId = AppConfig.getShopId(),
                    orderToken = promoCodePoolGroupId,
                    couponCode = promoCode,
                    paymentType = payInfoLiveData.value?.type.orEmpty(),
                    deliveryType = serviceType,
                    quantity = 0
                )()
                // Stored before any UI update, so if a later step throws, repo already holds the
                // new order while the error dialog shows.
                repo.orderInfo = orderInfo

                val item = MelnoLorItem(orderInfo)
                // cart and receiver may be null; each use below falls back to an empty string,
                // zero or the default shown there.
                val cart = orderInfo.data.shoppingCartData
                val receiver = orderInfo.data.receiver

                checkoutInfoLiveData.postValue(item.buildItemList())
                // Items the retail store must replace are changed in the cart first.
                storeLiveData.postValue(!item.hasForcedPurchasedItem())
                // The address joins city, district and detail with no separator; a missing part
                // adds nothing, so a receiver with only a city gives just the city.
                receiverInfoLiveData.postValue(
                    ReceiverInfo(
                        name = receiver?.fullName.orEmpty(),
                        phone = receiver?.cellPhone.orEmpty(),
                        address = receiver?.city.orEmpty() + receiver?.district.orEmpty() +
                            receiver?.addressDetail.orEmpty()
                    )
                )
                // Overwrites the pay type with the one the order returned, which the next fetch
                // sends back.
                item.buildPayType().let { payInfoLiveData.postValue(PayInfo(it.displayName, it.type)) }
                priceLiveData.postValue(cart?.totalPrice ?: BigDecimal.ZERO)
                deliveryLiveData.postValue(cart?.shippingFee ?: BigDecimal.ZERO)

                // Discount rows are shown only when they take something off.
                cart?.cyteRoDiscount?.takeIf { it.signum() != 0 }?.let { couponLiveData.postValue(it) }
                val promotionDiscount = cart?.normalPromotionDiscount ?: BigDecimal.ZERO
                // Example: discount 30 without a valid code posts PromotionInfo(30, false,
                // getPromoCode()); discount 0 with a valid code posts zero and true; zero with no
                // valid code posts nothing.
                if (promotionDiscount.signum() != 0 || item.hasValidPromoCode()) {
                    promotionLiveData.postValue(
                        PromotionInfo(
                            discount = promotionDiscount,
                            hasPromotionCodeDiscount = item.hasValidPromoCode(),
                            promotionCode = item.getPromoCode()
                        )
                    )
                }
                item.getShippingFeeDiscount().takeIf { it.signum() != 0 }?.let { giftLiveData.postValue(it) }
                taxLiveData.postValue(cart?.totalPayment ?: BigDecimal.ZERO)

                // Without nextStepButtonInfo the next step counts as enabled and the message is
                // null.
                shippingInfoLiveData.postValue(
                    ShowCheckoutBlockMessage(
                        isEnable = cart?.nextStepButtonInfo?.isEnable ?: true,
                        message = cart?.nextStepButtonInfo?.disableMessage
                    )
                )
                // Only an explicit true shows the alert; null or false posts nothing.
                cart?.nextStepAlert?.takeIf { it.isShowPopup == true }?.let {
                    dialogLiveData.postValue(ShowNextStepAlert(it))
                }
            } catch (error: Throwable) {
                error.handleError()

                popupLiveData.postValue(
                    ShowNormalErrorDialog(
                        message = null,
                        resultActionEnum = ResultAction.DismissPopup
                    )
                )
            } finally {
                // Runs after success, failure or cancellation; the buttons are re-enabled even
                // when shippingInfoLiveData reports the next step as disabled.
                loadingLiveData.postValue(false)

                buttonStatusLiveData.postValue(
                    ButtonClickableStatus(
                        editButtonStatus = true,
                        confirmButtonStatus = true,
                        checkoutButtonStatus = true
                    )
                )
            }
        }
    }

    /**
     * Sends the order held in repo for a payment URL, with the same loading and button locking as
     * fetchMelnoLor, and turns the return code into exactly one output: a URL, a dialog with the
     * server message, or a verify-error dialog.
     */
    fun requestPaymentUrl() {
        viewModelScope.launch {
            try {
                loadingLiveData.postValue(true)

                buttonStatusLiveData.postValue(
                    ButtonClickableStatus(
                        editButtonStatus = false,
                        confirmButtonStatus = false,
                        checkoutButtonStatus = false
                    )
                )

                val paymentInfo = repo.orderInfoJson.let { orderInfo ->
                    getQuickCheckoutPaymentUrl(MelnoLorRequestBody(orderInfo))
                }

                // An absent message becomes empty for the coded dialogs below; the fallback branch
                // passes null instead.
                val message = paymentInfo.message.orEmpty()

                // Example: API7004 posts the message with SelectRetailStore, API7001 with
                // GoToShoppingCart and API7003 with Nothing; an unknown code falls to else.
                when (MelnoLorPaymentReturnCode.from(paymentInfo.returnCode)) {
                    MelnoLorPaymentReturnCode.API0009 -> {
                        // Posted even when empty, so observers get an empty string when data or
                        // appPaymentUrl is null.
                        paymentUrlLiveData.postValue(paymentInfo.data?.appPaymentUrl.orEmpty())
                    }

                    MelnoLorPaymentReturnCode.API7001 -> {
                        popupLiveData.postValue(
                            ShowNormalErrorDialog(
                                message = message,
                                resultActionEnum = ResultAction.GoToShoppingCart
                            )
                        )
                    }

                    MelnoLorPaymentReturnCode.API7002 -> {
                        errorLiveData.postValue(
                            ShowPaymentDataVerifyErrorDialog(
                                message = message
                            )
                        )
                    }

                    MelnoLorPaymentReturnCode.API7003 -> {
                        popupLiveData.postValue(
                            ShowNormalErrorDialog(
                                message = message,
                                resultActionEnum = ResultAction.Nothing
                            )
                        )
                    }

                    MelnoLorPaymentReturnCode.API7004 -> {
                        popupLiveData.postValue(
                            ShowNormalErrorDialog(
                                message = message,
                                resultActionEnum = ResultAction.SelectRetailStore
                            )
                        )
                    }

                    else -> {
                        popupLiveData.postValue(
                            ShowNormalErrorDialog(
                                message = null,
                                resultActionEnum = ResultAction.DismissPopup
                            )
                        )
                    }
                }
            } catch (error: Throwable) {
                // A thrown error uses Nothing, while fetchMelnoLor's failure uses DismissPopup.
                error.handleError()

                popupLiveData.postValue(
                    ShowNormalErrorDialog(
                        message = null,
                        resultActionEnum = ResultAction.Nothing
                    )
                )
            } finally {
                loadingLiveData.postValue(false)

                buttonStatusLiveData.postValue(
                    ButtonClickableStatus(
                        editButtonStatus = true,
                        confirmButtonStatus = true,
                        checkoutButtonStatus = true
                    )
                )
            }
        }
    }

    /**
     * Asks whether the member's GaldaTec account can be upgraded to GaldaTecPlus: [onUpgradable]
     * runs when it can, [onNotUpgradable] when it cannot or the answer fails.
     */
    suspend fun checkGaldaTecPlusCanUpgrade(onUpgradable: () -> Unit, onNotUpgradable: () -> Unit) {
        val canUpgrade = try {
            // A missing data object or a null flag counts as not upgradable, the same as a thrown
            // error.
            GaldaTecPlusUpgradeStatus(AppConfig.getShopId())().data?.isUpgradeToGaldaTecPlus == true
        } catch (error: Throwable) {
            error.handleError()
            false
        }
        // Exactly one callback runs, in the caller's coroutine, after the request finishes.
        if (canUpgrade) onUpgradable() else onNotUpgradable()
    }

    /**
     * An explicit type wins; otherwise the type in payInfoLiveData is converted. A null from any
     * step returns null. payInfoLiveData.value changes only once a post is delivered, so a pay
     * type just posted by a fetch may not be seen yet.
     */
    fun getStatisticsData(type: StatisticsTypeDef? = null): ThirdPartyAppInfo? {
        val sdkType = (
            type ?: StatisticsTypeDef.Companion.from(payInfoLiveData.value?.type)
            )
            ?.let { typeDef ->
                ThirdPartyPayment.from(typeDef)
            }
            ?.let { thirdPartyPayment ->
                AppConfig.findSdkTypeByEnum(thirdPartyPayment)
            }

        return sdkType
    }
}
