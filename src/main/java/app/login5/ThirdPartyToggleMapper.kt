/*
 * RxJava Function that yields a ShopStaticSetting made of an auth flag and an app-SSO flag. The
 * mode set at construction picks the branch. Only mode 0 stores the SSO flag, and later fallbacks
 * read that saved value.
 */
package app.login5

import android.content.Context
import com.torlanix.graphql.api.login.Android_thirdPartyTogglesQuery
import app.auth.ThirdPartyAuthSettings
import app.shop.config.ShopStaticSetting
import io.reactivex.functions.Function

// Mode 0 maps the query result and stores the SSO toggle; any other mode maps an error to the stored toggles.
class ThirdPartyToggleMapper(
    private val context: Context,
    private val mode: Int
) : Function<Any, Any> {
    override fun apply(it: Any): ShopStaticSetting = when (mode) {
        // Throws ClassCastException if mode 0 receives anything other than query data.
        0 -> (it as Android_thirdPartyTogglesQuery.Data).run {
            // Stays null when login or toggles are missing, unlike the SSO flag, which falls back
            // to false.
            val isThirdPartyBasedAuthEnabled = login?.thirdPartyToggles?.isThirdPartyBasedAuthEnabled
            val isThirdPartyAppSSOEnabled = login?.thirdPartyToggles?.isThirdPartyAppSSOEnabled ?: false
            ShopStaticSetting(
                isThirdPartyBasedAuthEnabled,
                isThirdPartyAppSSOEnabled
            ).also {
                with(ThirdPartyAuthSettings.getInstance(context)) {
                    this.isEnableThirdPartyAppSSO = isThirdPartyAppSSOEnabled
                }
            }
        }
        else -> with(ThirdPartyAuthSettings.getInstance(context)) {
            ShopStaticSetting(
                this.isUseThirdPartyLogin,
                this.isEnableThirdPartyAppSSO
            )
        }
    }
}
