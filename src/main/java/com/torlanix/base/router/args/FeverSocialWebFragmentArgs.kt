/*
 * Navigation args holding one required URL, written to and read from a Bundle under the key
 * extraUrl.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.putNavArg
import navargs.requireNavArg
import navigation.BundleArgs

data class FeverSocialWebFragmentArgs(
    val extraUrl: String
) : BundleArgs {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        String::class.java.putNavArg(bundle, extraUrl, "extraUrl")
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeverSocialWebFragmentArgs {
            // Unlike the optional version in BindingFavoriteLocationFragmentArgs, this uses
            // requireNavArg, so the URL is treated as mandatory.
            val extraUrl = bundle.requireNavArg(String::class.java, "extraUrl")
            return FeverSocialWebFragmentArgs(
                extraUrl
            )
        }
    }
}
