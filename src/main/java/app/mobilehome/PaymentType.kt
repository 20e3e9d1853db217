/*
 * Payment method constants, each holding the string it is matched against, which can differ from
 * the constant name.
 */
package app.mobilehome

enum class PaymentType(val value: String) {

    CreditCardInstallment("CreditCardInstallment"),
    CreditCardOnce("CreditCardOnce"),
    Family("Family"),
    SevenEleven("SevenEleven"),
    ATM("ATM"),
    CashOnDelivery("CashOnDelivery"),
    LinePay("LinePay"),
    GlobalPay("GlobalPay"),
    CathayPay("CathayPay"),
    CreditCardOnceStripe("CreditCardOnce_Stripe"),
    GooglePay("GooglePay"),
    GaldaTec("GaldaTec"),
    JKOPay("JKOPay"),
    ICashPay("icashPay"),
    EasyWallet("EasyWallet"),
    PayMe("EWallet_PayMe"),
    Aftee("Aftee"),
    Atome("Atome"),
    HiLife("HiLife"),
    CheckoutDotCom("CreditCardOnce_CheckoutDotCom"),
    CustomOfflinePayment("CustomOfflinePayment"),
    AliPayHK("AliPayHK_EftPay"),
    WeChatPayHK("WechatPayHK_EftPay"),
    PoyaPay("PoyaPay"),
    CreditCardOnce_Razer("CreditCardOnce_Razer"),
    BoCPay("BoCPay_SwiftPass"),
    UnionPay_EftPay("UnionPay_EftPay"),
    GaldaTecPlus("GaldaTecPlus"),
    Unknown("Unknown");

    companion object {
        /**
         * Looks up a type by its value string, ignoring case, and falls back to Unknown when
         * nothing matches. Matching uses value, not the constant name. For example,
         * from("ICASHPAY") returns ICashPay, but from("PayMe") returns Unknown because that
         * constant's value is EWallet_PayMe.
         */
        @JvmStatic
        fun from(value: String): PaymentType {
            try {
                for (type in values()) {
                    if (type.value.equals(value, ignoreCase = true)) {
                        return type
                    }
                }
                return Unknown
            } catch (e: Exception) {
                return Unknown
            }
        }
    }
}
