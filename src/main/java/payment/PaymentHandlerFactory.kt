package payment

import android.content.Context
import app.mobilehome.PaymentType

/**
 * Creates the handler of a wallet pay type; payProcessData is the pay page's payment data, which
 * some wallets need to start.
 */
class PaymentHandlerFactory @JvmOverloads constructor(
    private val context: Context,
    private val payProcessData: String? = null,
) {
    /**
     * The handler of the pay type, or null for a pay type no wallet handles.
     */
    fun create(type: PaymentType): PaymentHandler? = when (type) {
        PaymentType.GooglePay, PaymentType.EasyWallet -> ThirdPartySDKPayment(context, type, payProcessData)
        else -> null
    }
}
