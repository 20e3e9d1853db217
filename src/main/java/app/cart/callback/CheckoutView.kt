/*
 * A checkout screen implements these calls, and the presenter and its helpers reach it through
 * presenter.mView. PaymentResultConsumer, for example, calls it once the checkout answer or the
 * payment app check has arrived. The interface keeps no state and sets no order for its calls;
 * each one asks the screen to show something or to read something back.
 */
package app.cart.callback

import android.content.DialogInterface
import androidx.annotation.StringRes
import app.dialog2.DialogAction
import app.errorcode.ErrorCode
import com.torlanix.data.model.shoppingcart.CheckoutReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter
import io.reactivex.FlowableEmitter
import payment.ThirdPartySDKPayment
import java.math.BigDecimal

/**
 * Display side of the checkout-and-delivery step: the pay and shipping lists, the footer total,
 * and the dialogs the presenter asks for.
 */
interface CheckoutView {

    fun getString(@StringRes resId: Int): String

    fun showApiError(errorHost: ErrorCode.ErrorHost?, errorDetail: String?)

    fun showMessageText(message: String)

    fun setLoading(isLoading: Boolean)

    fun updateTabs(mWrapperList: List<PayTypeItem>)

    fun showToast(message: String)

    /**
     * PaymentResultConsumer calls this when the checkout answer has a non-empty message and its
     * code is not API0001. type is the StatisticsTypeDef value, and the two counts are the
     * presenter's paymentChangeCount and shippingChangeCount.
     */
    fun showPaymentError(errorCode: CheckoutReturnCode, type: String, payClick: Int, deliveryClick: Int)

    /**
     * Chosen instead of showPaymentError when the return code maps to API0001 or the message is
     * null or empty.
     */
    fun showPaymentFailure(errorCode: CheckoutReturnCode, type: String, payClick: Int, deliveryClick: Int)

    fun showPaymentAmount(selectedAreaName: String, totalPayment: BigDecimal)

    fun getTopBarFreeHint(): String

    fun showOrderAmount(selectedShippingArea: String, totalWeight: BigDecimal)

    fun hideProgress()

    fun showNetworkError()

    fun renderCart(shoppingCartData: ShoppingCartData)

    fun showPaymentTypes(mWrapperList: List<ShippingOption>)

    fun showStatisticsDialog(typeDef: StatisticsTypeDef, cb: ThirdPartySDKPayment.PaymentCallback)

    fun showErrorMessage(message: String)

    fun showConfirmDialog(message: String, clickListener: DialogInterface.OnClickListener)

    fun showPaymentTypeName(message: String)

    fun showEmptyMessage(url: String)

    /**
     * packageName is empty when the consumer was built without a PaymentAppInfo.
     */
    fun showPaymentDialog(message: String, packageName: String)

    fun showPaymentTypeError(typeName: String)

    fun showDialog(action: DialogAction)

    fun logError(throwable: Throwable?, url: String?)

    /**
     * True when the installed package's version code is at least packageCode.
     */
    fun checkLimit(packageName: String, packageCode: Int): Boolean

    /**
     * Emits whether the payment app is installed (Resume), missing, or too old to pay.
     */
    fun checkGooglePayApp(paymentAppInfo: ShoppingCartCheckoutPresenter.PaymentAppInfo, emitter: FlowableEmitter<ShoppingCartCheckoutPresenter.CheckoutResult>)
}
