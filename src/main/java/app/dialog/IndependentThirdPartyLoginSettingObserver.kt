/*
 * Reacts to the shop's static setting by launching third-party auth from the fragment when
 * third-party app SSO is enabled, and does nothing otherwise.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.os.Bundle
import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import app.shop.config.ShopStaticSetting
import coupon.ticket.store.SafeSubscriber

class IndependentThirdPartyLoginSettingObserver(
    private val fragment: IndependentThirdPartyLoginWebFragment
) : SafeSubscriber<ShopStaticSetting>() {
    override fun onNext(shopStaticSetting: ShopStaticSetting) {
        if (shopStaticSetting.isThirdPartyAppSSOEnabled) {
            try {
                // Missing extras fall back to an empty Bundle; a launch no activity can handle is
                // dropped silently, while other exceptions still propagate.
                fragment.launchThirdPartyAuth(LoginMainActivityArgs.fromBundle(fragment.argsLazy.value.extras ?: Bundle()))
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // Ignored when no activity can handle the launch.
            }
        }
    }
}
