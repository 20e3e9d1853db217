package payment

/**
 * Keeps the handler of the payment in progress, for the activity that forwards permission results
 * to it.
 */
object PaymentHolder {
    @JvmField
    var paymentHandler: PaymentHandler? = null
}
