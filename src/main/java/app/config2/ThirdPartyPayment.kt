/*
 * Lists third-party payment methods and converts the shopping cart's statistics payment type into
 * them. The companion's two functions give the same result, and both are static for Java callers.
 */
package app.config2

import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef

enum class ThirdPartyPayment {
    GaldaTec,
    Line,
    JKOPay,
    FBMessenger,
    PayMe,
    GooglePay,
    ICashPay,
    EasyWallet,
    WeChatPayHK,
    PoyaPay,
    Atome,
    BoCPay,
    GaldaTecPlus;

    companion object {
        /**
         * Maps a statistics payment type to its third-party payment, or null if there is none.
         */
        @JvmStatic
        fun fromStatisticsTypeDef(typeDef: StatisticsTypeDef): ThirdPartyPayment? {
            // Any other type yields null, and no type maps to FBMessenger.
            return when (typeDef) {
                StatisticsTypeDef.GooglePay -> GooglePay
                StatisticsTypeDef.JKOPay -> JKOPay
                StatisticsTypeDef.ICashPay -> ICashPay
                StatisticsTypeDef.WeChatPayHK -> WeChatPayHK
                StatisticsTypeDef.EasyWallet -> EasyWallet
                StatisticsTypeDef.GaldaTec -> GaldaTec
                // LinePay maps to the shorter constant Line; every other mapped name matches its
                // constant.
                StatisticsTypeDef.LinePay -> Line
                StatisticsTypeDef.PayMe -> PayMe
                StatisticsTypeDef.PoyaPay -> PoyaPay
                StatisticsTypeDef.Atome -> Atome
                StatisticsTypeDef.BoCPay -> BoCPay
                StatisticsTypeDef.GaldaTecPlus -> GaldaTecPlus
                else -> null
            }
        }

        /**
         * Alias that delegates to fromStatisticsTypeDef.
         */
        @JvmStatic
        fun from(typeDef: StatisticsTypeDef): ThirdPartyPayment? = fromStatisticsTypeDef(typeDef)
    }
}
