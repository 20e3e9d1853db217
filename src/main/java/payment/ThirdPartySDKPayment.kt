package payment

import android.content.Context
import android.content.Intent
import app.mobilehome.PaymentType
import com.torlanix.web.DataUrlListener
import java.math.BigDecimal

/**
 * Payment through a wallet SDK (Google Pay, Easy Wallet). The wallets' SDKs are not part of this
 * build, so no wallet can pay: availability is reported as unavailable and every payment request
 * ends in an error.
 */
class ThirdPartySDKPayment(
    private val context: Context,
    override val paymentClient: PaymentType,
    private val payProcessData: String? = null,
) : PaymentHandler(), PrimeFragment, PaymentWebFlow {

    private var listener: PaymentListener? = null

    /**
     * Told whether the wallet can pay on this device.
     */
    interface PaymentCallback {
        fun onResult(isAvailable: Boolean)
    }

    /**
     * Asks the wallet whether it can pay.
     */
    fun startPayment(callback: PaymentCallback) {
        callback.onResult(false)
    }

    override fun setPaymentListener(listener: PaymentListener?) {
        this.listener = listener
    }

    override fun requestPayment(totalPrice: BigDecimal, currency: String) {
        listener?.onError("$paymentClient is not available")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callBack: ActivityResultCallback) {
        callBack.onError("$paymentClient is not available")
    }

    /**
     * The pay page's urls are left to the page; the wallet takes none over.
     */
    override fun createListener(url: String): DataUrlListener? = null
}
