/*
 * Writes the order detail page's URL into a Bundle under "url" and reads it back. The key must
 * match in toBundle and fromBundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the order detail page: the detail URL.
 */
data class MyTradesDetailFragmentArgs(
    val url: String
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("url", url)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTradesDetailFragmentArgs {
            // The URL has no default and cannot be null, so requireNavArg reads it.
            return MyTradesDetailFragmentArgs(
                bundle.requireNavArg<String>("url")
            )
        }
    }
}
