/*
 * Navigation args naming a redirect target and an optional nested Bundle of arguments for it.
 * These are written under targetName and targetArguments and read back with a required check on
 * the name.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.getNavArgOrNull
import navargs.putNavArg
import navigation.BundleArgs

data class ContentRedirectActivityArgs(
    val targetName: String,
    val targetArguments: Bundle?
): BundleArgs {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        String::class.java.putNavArg(bundle, targetName, "targetName")
        // The target's own arguments are nested as a Bundle and may be null.
        Bundle::class.java.putNavArg(bundle, targetArguments, "targetArguments")
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentRedirectActivityArgs {
            // The name is read with getNavArgOrNull, and a null result makes fromBundle throw a
            // plain Exception instead of returning args.
            val targetName = bundle.getNavArgOrNull(String::class.java, "targetName") ?: throw Exception("targetUrl should not be null in ContentRedirectActivityArgs")
            val targetArguments = bundle.getNavArgOrNull(Bundle::class.java, "targetArguments")
            return ContentRedirectActivityArgs(
                targetName,
                targetArguments
            )
        }
    }
}
