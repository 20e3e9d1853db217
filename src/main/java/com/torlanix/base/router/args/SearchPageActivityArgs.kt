/*
 * Wraps an optional shipping type string for a Bundle under the key "shippingType".
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.getNavArgOrNull
import navargs.putNavArg
import navigation.BundleArgs

data class SearchPageActivityArgs(
    val shippingType: String? = null
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().also {
            String::class.java.putNavArg(it, shippingType, "shippingType")
        }
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle: Bundle?): SearchPageActivityArgs {
            // A null bundle and a missing key both give a null shippingType, so a caller with no
            // bundle still gets an instance.
            return SearchPageActivityArgs(
                bundle?.getNavArgOrNull(String::class.java, "shippingType")
            )
        }
    }
}
