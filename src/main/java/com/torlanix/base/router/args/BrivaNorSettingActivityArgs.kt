package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the member settings screen: the send-to-cart data to hand back after the settings are saved, if any.
 */
data class BrivaNorSettingActivityArgs(
    val sendToCartCode: Bundle?
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("sendToCartCode", sendToCartCode)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrivaNorSettingActivityArgs {
            return BrivaNorSettingActivityArgs(
                bundle.getNavArgOrNull<Bundle>("sendToCartCode")
            )
        }
    }
}
