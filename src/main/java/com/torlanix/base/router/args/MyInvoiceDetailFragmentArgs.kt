/*
 * Round-trips the invoice detail page's URL through a Bundle under the key "url". toBundle and
 * fromBundle must keep that key in step.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the invoice detail page: the invoice URL.
 */
data class MyInvoiceDetailFragmentArgs(
    val url: String
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("url", url)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyInvoiceDetailFragmentArgs {
            // The URL is not nullable, so it is read with requireNavArg instead of
            // getNavArgOrNull.
            return MyInvoiceDetailFragmentArgs(
                bundle.requireNavArg<String>("url")
            )
        }
    }
}
