package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the payment promotion web page: the page URL, and whether the bottom tab bar is hidden (it is for credit card brands).
 */
data class PayPromotionWebFragmentArgs(
    val url: String,
    val isHideBottomTab: Boolean
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("url", url)
            putNavArg("isHideBottomTab", isHideBottomTab)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayPromotionWebFragmentArgs {
            return PayPromotionWebFragmentArgs(
                bundle.requireNavArg<String>("url"),
                bundle.requireNavArg<Boolean>("isHideBottomTab")
            )
        }
    }
}
