package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the order list page: the list URL to open, or none for the default list.
 */
data class MyTelriNexArgs(
    val url: String? = null
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("url", url)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTelriNexArgs {
            return MyTelriNexArgs(
                bundle.getNavArgOrNull<String>("url")
            )
        }
    }
}
