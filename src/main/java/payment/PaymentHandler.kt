package payment

import android.content.Context
import android.content.Intent
import com.google.android.gms.wallet.PaymentData
import app.mobilehome.PaymentType
import java.math.BigDecimal

/**
 * Base for one payment client; every hook except the listener setter defaults to a no-op, so a
 * subclass overrides only the steps its client takes part in.
 */
abstract class PaymentHandler {
    abstract val paymentClient: PaymentType
    abstract fun setPaymentListener(listener: PaymentListener?)
    open fun requestPayment(totalPrice: BigDecimal, currency: String) {}
    open fun loadPaymentData(paymentData: PaymentData?, callback: LoadCallback) {}
    open fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callBack: ActivityResultCallback
    ) {
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    /**
     * Result of turning wallet payment data into a token; either field may be null.
     */
    interface LoadCallback {
        fun onSuccess(paymentToken: String?)
        fun onFailure(error: String?)
    }

    interface PaymentListener {
        fun onError(error: String?)
        fun onCancel()
    }

    /**
     * Told what an activity result of the payment client brought: the wallet's payment data, or
     * an error.
     */
    interface ActivityResultCallback {
        fun onError(msg: String)
        fun onPaymentData(paymentData: PaymentData?)
    }

    companion object {
        /**
         * The handler of the payment in progress, as init created it.
         */
        @JvmStatic
        val currentPayment: PaymentHandler?
            get() = PaymentHolder.paymentHandler

        /**
         * Creates the handler of the pay type and keeps it as the payment in progress.
         */
        @JvmStatic
        fun init(context: Context, payProcessData: String, type: PaymentType) {
            PaymentHolder.paymentHandler = PaymentHandlerFactory(context, payProcessData).create(type)
        }
    }
}
