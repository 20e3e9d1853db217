/*
 * Drives the shopping-cart checkout screen. It reads the cart held by the repository's CartActions
 * and turns it into payment rows, shipping rows, a toast and a payment summary for the
 * CheckoutView. Each change of shipping step, page or payment period first updates CartActions,
 * then redraws the affected list from the cached cart, then asks the delegate stored by
 * onItemSelected to recalculate. The return code of that answer chooses between a redraw, a dialog
 * or a message. onRetry runs an RxJava chain: an optional payment-app check, then the coupon and
 * checkout steps, then PaymentResultConsumer. Its subscription is kept in the repository's
 * disposable containers so onCancel can clear it.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import androidx.annotation.VisibleForTesting
import cart.salepage.CartActions
import app.cart.callback.CartCallback
import app.cart.callback.CheckoutCallback
import app.cart.callback.CheckoutFlowFunction
import app.cart.callback.CheckoutView
import app.cart.callback.ErrorCallbackAdapter
import app.cart.callback.ErrorLogConsumer
import app.cart.callback.PayTypeItem
import app.cart.callback.PaymentResultConsumer
import app.cart.callback.ShippingOption
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import app.config.AppConfig
import app.coupon.rx.CouponStepFunction
import app.download.DialogClickListener
import app.errorcode.ErrorCode
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import payment.ThirdPartySDKPayment
import java.math.BigDecimal
import app.mobilehome.PaymentType2
import app.resources.StringIds
import api.ApiReturnCode
import shipping.ShippingType
import app.shoppingcart.CheckoutDelegate
import app.config2.ThirdPartyPayment

/**
 * Presenter for checkout; paymentChangeCount is raised by onRangeUpdated, shippingChangeCount by
 * onStepChanged and onProgress, and onFinish sets both back to 0.
 */
class ShoppingCartCheckoutPresenter(
    val mView: CheckoutView,
    val mRepository: CheckoutRepository,
) : CheckoutCallback {

    // 付款方式與配送方式的切換次數
    var paymentChangeCount = 0
    var shippingChangeCount = 0

    /**
     * Branches on the load step CartActions reports; steps other than the three handled leave the
     * screen untouched.
     */
    override fun onStart() {
        when ((mRepository.primaryWrappers as CartActions).getSelectedSalePage()) {
            CartActions.LoadStep.GetShoppingCart -> {
                mView.showEmptyMessage("")
            }

            CartActions.LoadStep.FromJson -> {
                updateCheckoutView(getShoppingCartV4())
            }

            // FromJson is recorded through addItem before the recalculation request goes out.
            CartActions.LoadStep.Calculate -> {
                (mRepository.primaryWrappers as CartActions).addItem(CartActions.LoadStep.FromJson)
                calculateShoppingCart()
            }

            else -> {/* do nothing */
            }
        }
    }

    /**
     * calculateShoppingCart calls this stored delegate, so until one is set the recalculation
     * request is not sent.
     */
    override fun onItemSelected(delegate: CheckoutDelegate) {
        this.mRepository.secondaryWrappers = delegate
    }

    /**
     * Shows loading, then sends the cart to the delegate; the reply is dispatched on its return
     * code and failures go to onError.
     */
    fun calculateShoppingCart() {
        mView.setLoading(true)
        // Loading is cleared before any dispatch, so it ends for every return code, including
        // those that fall to the empty branch.
        val onCalculateShoppingCart = { shoppingCartV4: ShoppingCartV4 ->
            mView.setLoading(false)
            when (ApiReturnCode.from(shoppingCartV4.returnCode)) {
                // With no message the cart is drawn at once; otherwise the confirm dialog receives
                // this presenter and the cart.
                ApiReturnCode.API5011 -> {
                    val message = shoppingCartV4.message
                    if (message.isNullOrEmpty()) {
                        updateCheckoutView(shoppingCartV4)
                    } else {
                        mView.showConfirmDialog(message, DialogClickListener(this, shoppingCartV4))
                    }
                }

                ApiReturnCode.API5012 -> {
                    mView.showMessageText(shoppingCartV4.message)
                }

                ApiReturnCode.API5015 -> {
                    mView.showErrorMessage(mView.getString(StringIds.shoppingcart_no_available_checkout_period_salepage_hint))
                }

                ApiReturnCode.API5019 -> {
                    mView.showPaymentTypeName(shoppingCartV4.message)
                }

                else -> {/* do nothing */
                }
            }
        }
        // Shows the API error for the host and name, then logs the throwable, which may be null.
        val onError = { host: ErrorCode.ErrorHost, name: String, e: Throwable? ->
            mView.showApiError(host, name)
            mView.logError(e, name)
        }

        // The reply arrives as a generic value and is cast to ShoppingCartV4 before handling.
        mRepository.secondaryWrappers?.calculateShoppingCart(
            CartCallback({ onCalculateShoppingCart(it as ShoppingCartV4) }, 0),
            ErrorCallbackAdapter(onError),
        )
    }

    /**
     * Falls back to a new default ShoppingCartV4 when CartActions holds none, so callers never
     * receive null.
     */
    fun getShoppingCartV4(): ShoppingCartV4 {
        return (mRepository.primaryWrappers as CartActions).getShoppingCart()
            ?: ShoppingCartV4()
    }

    @VisibleForTesting
    fun updateCheckoutView(shoppingCartV4: ShoppingCartV4) {
        // The toast text depends on whether the selected pay type group is the free-of-charge
        // type.
        val paymentType = shoppingCartV4.shoppingCartData?.selectedCheckoutPayTypeGroup?.statisticsTypeDef

        val isFreeOfCharge = paymentType == StatisticsTypeDef.FreeOfCharge.value
        // For free of charge, the top bar hint comes first, with the display message on a new line
        // when it is not empty: hint "A" and message "B" give "A\nB", while an empty message gives
        // "A".
        val toastText: String = if (isFreeOfCharge) {
            mView.getTopBarFreeHint().let {
                val displayMessage = shoppingCartV4.shoppingCartData.checkoutType.displayMessage
                if (!displayMessage.isNullOrEmpty()) {
                    it + '\n' + displayMessage
                } else {
                    it
                }
            }
        } else {
            shoppingCartV4.shoppingCartData.checkoutType.displayMessage
        }
        mView.showToast(toastText)
        // The payment list is rebuilt before the shipping list, and both come before the cart and
        // the totals are rendered.
        updatePaymentTypeList(shoppingCartV4)
        updateShippingTypeList(shoppingCartV4)
        val data = shoppingCartV4.shoppingCartData
        val shippingOption = data.selectedCheckoutShippingTypeGroup
        val type = shippingOption?.shippingProfileTypeDef
        // Original fee type of the selected delivery type in the selected shipping group; it is
        // null when no delivery type is selected.
        val feeTypeDef = shippingOption?.deliveryTypeList?.find { it.isSelected }?.originalFeeTypeDef
        val isShowingWeightBilling = feeTypeDef == FeeTypeDef.WeightBilling.value
        // 國際物流或重量計費時顯示，其餘不顯示
        if (type == ShippingType.Oversea.name || isShowingWeightBilling) {
            mView.showOrderAmount(data.selectedShippingArea.name.orEmpty(), data.totalWeight)
        } else {
            mView.hideProgress()
        }
        mView.renderCart(data)
        val displayShippingTypeList = data.checkoutType?.displayShippingTypeList
        val selectedShippingArea = data.selectedShippingArea
        // When the area displays its delivery type, the text is the area name plus the selected
        // overseas delivery type name in brackets, such as "Area(TypeName)". Otherwise it is the
        // plain area name.
        val shippingText = if (selectedShippingArea?.isDisplayDeliveryType == true) {
            var selectedOverseaDeliveryTypeName: String? = null
            // Every list is scanned without stopping, so when several overseas delivery types are
            // selected, the last one found supplies the name.
            displayShippingTypeList?.forEach { option ->
                option.deliveryTypeList?.forEach { deliveryType ->
                    if (deliveryType.shippingProfileTypeDef == ShippingType.Oversea.name && deliveryType.isSelected) {
                        selectedOverseaDeliveryTypeName = deliveryType.typeName
                    }
                }
            }
            if (selectedOverseaDeliveryTypeName.isNullOrEmpty()) {
                selectedShippingArea.name.orEmpty()
            } else {
                "${selectedShippingArea.name.orEmpty()}($selectedOverseaDeliveryTypeName)"
            }
        } else {
            // Only the last display shipping type is checked; digital delivery gives an empty
            // text, and any other type gives the area name, or an empty text when no area is set.
            val lastShippingType = displayShippingTypeList?.lastOrNull()?.shippingProfileTypeDef
            if (ShippingType.findByName(lastShippingType) == ShippingType.DigitalDelivery) {
                ""
            } else {
                selectedShippingArea?.name
            }.orEmpty()
        }
        // A missing total payment is shown as zero.
        val amount = data.totalPayment ?: BigDecimal.ZERO
        mView.showPaymentAmount(shippingText, amount)
    }

    @VisibleForTesting
    fun updateShippingTypeList(shoppingCartV4: ShoppingCartV4) {
        val displayShippingOptions = mutableListOf<ShippingOption>()
        val data = shoppingCartV4.shoppingCartData
        // The first shipping coupon whose slaveId equals selectedShippingCyteRoSlaveId is attached
        // to every row built below; when none matches, every row gets null.
        val coupon = data?.shippingCouponDetailList?.firstOrNull {
            it.slaveId == data.selectedShippingCyteRoSlaveId
        }

        val displayTypeList = data?.checkoutType?.displayShippingTypeList ?: listOf()

        val shippingTypeGroup = data?.selectedCheckoutShippingTypeGroup
        // Every non-overseas row expands only when the selected area is local; a missing area
        // counts as not expanded.
        val isExpanded = data?.selectedShippingArea?.local ?: false
        displayTypeList.forEach { option ->
            val optionType = ShippingType.findByName(option.shippingProfileTypeDef)
            // An overseas option is split into one row per delivery type, each copying that type's
            // fees and the option's promotions.
            if (optionType == ShippingType.Oversea) {
                option.deliveryTypeList.forEach { deliveryType ->
                    val displayOption = DisplayShippingType().apply {
                        // 國際物流中指定 deliveryType
                        shippingProfileTypeDef = deliveryType.shippingProfileTypeDef
                        totalFee = deliveryType.totalFee
                        fee = deliveryType.fee
                        isRecommand = false
                        // option 底下附加的資料
                        payShippingPromotionList = option.payShippingPromotionList
                        // Each split row carries only its own delivery type, so its selection
                        // comes from that type's isSelected flag.
                        deliveryTypeList = mutableListOf(deliveryType)
                        totalPromotionDiscount = option.totalPromotionDiscount
                    }
                    displayShippingOptions.add(
                        ShippingOption(displayOption).apply {
                            selected = deliveryType.isSelected
                            this.coupon = coupon
                        },
                    )
                }
            } else {
                displayShippingOptions.add(
                    ShippingOption(option).apply {
                        // A row is selected when its profile type matches the selected group and
                        // the group has no area id or the same area id. With type T and no area
                        // id, every T row is selected.
                        this.selected =
                            shippingTypeGroup?.shippingProfileTypeDef == option.shippingProfileTypeDef &&
                            (shippingTypeGroup?.shippingAreaId == null || shippingTypeGroup?.shippingAreaId == option.shippingAreaId)
                        this.expanded = isExpanded
                        this.coupon = coupon
                    },
                )
            }
        }

        // The assembled shipping rows reach the view through showPaymentTypes.
        mView.showPaymentTypes(displayShippingOptions)
    }

    @VisibleForTesting
    fun updatePaymentTypeList(shoppingCartV4: ShoppingCartV4) {
        val data = shoppingCartV4.shoppingCartData
        val displayPayTypes = mutableListOf<PayTypeItem>()
        val checkoutType = data?.checkoutType
        val payTypes = checkoutType?.displayPayTypeList ?: listOf()
        // With no selected pay type group, every row is left unselected.
        val selectedPay =
            data?.selectedCheckoutPayTypeGroup
        payTypes.forEach { pay ->
            displayPayTypes.add(
                PayTypeItem(pay).apply {
                    if (selectedPay != null) {
                        // A matching type selects the row; for credit card installments the
                        // installment definition must match too, so only the chosen number of
                        // installments is marked.
                        isSelected = if (selectedPay.statisticsTypeDef == pay.statisticsTypeDef) {
                            if (selectedPay.statisticsTypeDef == PaymentType2.CreditCardInstallment.name) {
                                selectedPay.installmentType.installmentDef == pay.installmentType.installmentDef // 信用卡分期選擇分期數
                            } else {
                                true
                            }
                        } else {
                            false
                        } // 選擇不同付款方式
                    } else {
                        isSelected = false
                    }
                    // Every row gets the same value, selectedDesignatePaymentPromotionId, or 0
                    // when it is absent.
                    amount = data?.selectedDesignatePaymentPromotionId ?: 0L
                },
            )
        }

        mView.updateTabs(displayPayTypes)
    }

    /**
     * The shipping list is redrawn from the cached cart with the new index before the
     * recalculation answer arrives.
     */
    override fun onStepChanged(step: Int) {
        shippingChangeCount++
        (mRepository.primaryWrappers as CartActions).setSelectedIndex(step)
        updateShippingTypeList(getShoppingCartV4())
        calculateShoppingCart()
    }

    /**
     * Clears the delegate's disposables, if a delegate and holder exist, and the repository's own
     * ones, which hold the subscription made by onRetry.
     */
    override fun onCancel() {
        mRepository.secondaryWrappers?.getDisposableHolder()?.disposables?.clear()
        mRepository.tagPositions.disposables.clear()
    }

    /**
     * Same sequence as onStepChanged, but moves CartActions with selectPage.
     */
    override fun onProgress(selectedIndex: Int) {
        shippingChangeCount++
        (mRepository.primaryWrappers as CartActions).selectPage(selectedIndex)
        updateShippingTypeList(getShoppingCartV4())
        calculateShoppingCart()
    }

    /**
     * Stores the chosen period position and amount, redraws the payment list from the cached cart,
     * then recalculates.
     */
    override fun onRangeUpdated(position: Int, rangeAmount: Long) {
        paymentChangeCount++
        (mRepository.primaryWrappers as CartActions).setPeriodSelection(position, rangeAmount)
        updatePaymentTypeList(getShoppingCartV4())
        calculateShoppingCart()
    }

    override fun onRetry() {
        val data = getShoppingCartV4().shoppingCartData
        val payTypeDef =
            data?.selectedCheckoutPayTypeGroup?.statisticsTypeDef
        // If the selected pay type maps to no StatisticsTypeDef, the retry stops here and nothing
        // is subscribed.
        val type = StatisticsTypeDef.from(payTypeDef) ?: return
        // An empty name is passed on when the selected group has no display name.
        val paymentName = getShoppingCartV4().shoppingCartData?.selectedCheckoutPayTypeGroup?.displayName ?: ""

        getPaymentAppInfo(type)

            .let { paymentAppInfo ->
                Flowable.create<CheckoutResult>(
                    {
                        // With no third-party payment app to check, the flow emits Resume at
                        // once so the coupon and checkout steps run without waiting on an app
                        // check.
                        if (paymentAppInfo == null) {
                            it.onNext(CheckoutResult.Resume)

                        } else {
                            // The view receives the emitter, so the check result is emitted from
                            // there.
                            mView.checkGooglePayApp(paymentAppInfo, it)
                        }
                    },
                    BackpressureStrategy.BUFFER,
                ).flatMap { result ->
                    // The step answers a Flowable for every check result.
                    @Suppress("UNCHECKED_CAST")
                    CouponStepFunction(
                        this,
                        type,
                    ).apply(result) as Flowable<Any>
                }.flatMap(
                    CheckoutFlowFunction(this),
                ).subscribe(
                    PaymentResultConsumer(
                        this,
                        paymentName,
                        paymentAppInfo,
                        type,
                    ),
                    ErrorLogConsumer.INSTANCE,
                ).let {
                    // The subscription is kept in tagPositions so onCancel can clear it.
                    mRepository.tagPositions.disposables.add(it)
                }
            }
    }

    /**
     * Returns info only when the pay type maps to a third-party payment and the SDK config has a
     * package name; otherwise null.
     */
    @VisibleForTesting
    fun getPaymentAppInfo(payType: StatisticsTypeDef): PaymentAppInfo? =
        ThirdPartyPayment.fromStatisticsTypeDef(payType)?.let {
            val packageName = AppConfig.findSdkTypeByEnum(it)?.packageName
            // A missing minimum supported version becomes 0.
            val minSupportVersion = AppConfig.findSdkTypeByEnum(it)?.minSupportVersion ?: 0
            packageName?.let { name -> PaymentAppInfo(name, minSupportVersion) }
        }

    /**
     * Emits whether the payment app is installed in a version that can pay; a pay type without an
     * app counts as not installed.
     */
    fun checkPaymentAppInstalled(paymentAppInfo: PaymentAppInfo?, emitter: FlowableEmitter<CheckoutResult>) {
        // Unlike onRetry, where a null info leads to Resume, here a null info emits
        // PaymentAppNotInstalled.
        if (paymentAppInfo == null) {
            emitter.onNext(CheckoutResult.PaymentAppNotInstalled)
        } else {
            mView.checkGooglePayApp(paymentAppInfo, emitter)
        }
    }

    /**
     * Asks the Google Pay SDK whether it can pay: Resume when it can; otherwise the view tells the
     * member and checkout does nothing.
     */
    fun checkGooglePayAvailable(typeDef: StatisticsTypeDef, emitter: FlowableEmitter<CheckoutResult>) {
        mView.showStatisticsDialog(typeDef, object : ThirdPartySDKPayment.PaymentCallback {
            override fun onResult(isAvailable: Boolean) {
                if (isAvailable) {
                    emitter.onNext(CheckoutResult.Resume)
                } else {
                    // The error for the pay type is shown before DoNothing is emitted downstream.
                    mView.showPaymentTypeError(typeDef.value)
                    emitter.onNext(CheckoutResult.DoNothing)
                }
            }
        })
    }

    /**
     * Resets both change counters to 0.
     */
    override fun onFinish() {
        paymentChangeCount = 0
        shippingChangeCount = 0
    }

    /**
     * Results that flow from the app or SDK checks into the coupon step; the checks shown here
     * emit Resume, PaymentAppNotInstalled and DoNothing.
     */
    enum class CheckoutResult {
        Resume,
        PaymentAppNotInstalled,
        PaymentAppNotInvalid,
        DoNothing
    }

    /**
     * Package and minimum supported version of a payment app, as read from AppConfig by
     * getPaymentAppInfo.
     */
    data class PaymentAppInfo(val packageName: String, val minSupportVersion: Int)
}
