/*
 * Round-trips one WelreRiaPage through a Bundle under the "targetPage" key, which toBundle and
 * fromBundle must keep in step.
 */
package com.torlanix.base.router.args.welreria

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navigation.BundleArgs

/**
 * Argument for navigating to virtual product pages
 *
 * @param targetPage The WelreRiaPage to navigate to
 */
internal data class WelreRiaArgs(
    val targetPage: WelreRiaPage,
) : BundleArgs {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("targetPage", targetPage)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelreRiaArgs {
            // A null result here throws a NullPointerException naming WelreRiaPage; no default
            // page is substituted.
            val targetPage = bundle.getNavArgOrNull<WelreRiaPage>("targetPage")
            return WelreRiaArgs(
                targetPage = targetPage ?: throw NullPointerException("WelreRiaPage")
            )
        }
    }
}
