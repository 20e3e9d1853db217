/*
 * Maps payment type strings to enum constants. Each constant carries the exact string used for
 * lookup, and that string can differ from the constant's name: ICashPay holds "icashPay" and PayMe
 * holds "EWallet_PayMe".
 */
package com.torlanix.data.model.shoppingcart.v4

enum class StatisticsTypeDef(val value: String) {

    StorePay("StorePay"),
    CreditCardInstallment("CreditCardInstallment"),
    CreditCardOnce("CreditCardOnce"),
    ATM("ATM"),
    CashOnDelivery("CashOnDelivery"),
    LinePay("LinePay"),
    GlobalPay("GlobalPay"),
    CathayPay("CathayPay"),
    CreditCardOnce_Stripe("CreditCardOnce_Stripe"),
    GaldaTec("GaldaTec"),
    JKOPay("JKOPay"),
    ICashPay("icashPay"),
    EasyWallet("EasyWallet"),
    AliPayHK("AliPayHK_EftPay"),
    WeChatPayHK("WechatPayHK_EftPay"),
    FreeOfCharge("FreeOfCharge"),
    PayMe("EWallet_PayMe"),
    Aftee("Aftee"),
    Atome("Atome"),
    GooglePay("GooglePay"),
    PoyaPay("PoyaPay"),
    CheckoutDotCom("CreditCardOnce_CheckoutDotCom"),
    CustomOfflinePayment("CustomOfflinePayment"),
    CreditCardOnce_Razer("CreditCardOnce_Razer"),
    BoCPay("BoCPay_SwiftPass"),
    UnionPay_EftPay("UnionPay_EftPay"),
    GaldaTecPlus("GaldaTecPlus");

    companion object {
        /**
         * Scans all constants in declaration order and compares the stored value exactly, case
         * included, never the constant name. from("AliPayHK_EftPay") returns AliPayHK, while
         * from("AliPayHK") returns null, as do null and unknown input.
         */
        fun from(orderType: String?) = values().find { it.value == orderType }
    }
}
