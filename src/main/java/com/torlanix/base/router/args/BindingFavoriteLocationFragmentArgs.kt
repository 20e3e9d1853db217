/*
 * Navigation args holding one optional URL, converted to and from a Bundle under the key extraUrl.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.getNavArgOrNull
import navargs.putNavArg
import navigation.BundleArgs

data class BindingFavoriteLocationFragmentArgs(
    val extraUrl: String? = null,
) : BundleArgs {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // Unlike AddressBookWebFragmentArgs, the call is made even when extraUrl is null.
        String::class.java.putNavArg(bundle, extraUrl, "extraUrl")
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindingFavoriteLocationFragmentArgs {
            // Whether the key is absent or null, this yields null, which matches the constructor
            // default.
            val extraUrl = bundle.getNavArgOrNull(String::class.java, "extraUrl")
            return BindingFavoriteLocationFragmentArgs(
                extraUrl
            )
        }
    }
}
