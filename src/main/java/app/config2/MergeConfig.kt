package app.config2

import app.theme.ThemeSetting
import com.google.gson.annotations.SerializedName

/**
 * Top-level merged config that pairs the raw payload with the shop config, next to the SDK,
 * currency, checkout, theme, third-party payment, feature, company, entry, service, member and
 * store sections; Gson binds each key.
 */
data class MergeConfig(
    @SerializedName("raw")
    val raw: Raw, @SerializedName("shopConfig")
    val shopConfig: ShopConfig,
    @SerializedName("thirdPartySdkSetting")
    val thirdPartySdkSetting: ThirdPartySdkSetting,
    @SerializedName("currencyConfig")
    val currencyConfig: CurrencyConfig,
    @SerializedName("checkoutSettings")
    val checkoutSettings: Map<String, CheckoutSetting>,
    @SerializedName("themeSetting")
    val themeSetting: ThemeSetting,
    @SerializedName("thirdPartyPayments")
    val thirdPartyPayments: List<ThirdPartyAppInfo>,
    @SerializedName("featureConfig")
    val featureConfig: FeatureConfig,
    @SerializedName("companyConfig")
    val companyConfig: CompanyConfig,
    @SerializedName("appSettings")
    val appSettings: AppEntrySetting,
    @SerializedName("serviceConfig")
    val serviceConfig: ServiceConfig,
    @SerializedName("memberSettings")
    val memberSettings: MemberSettings,
    @SerializedName("shopStoreSetting")
    val shopStoreSetting: ShopStoreSetting,
)
