package com.torlanix.base.router.args

import android.os.Bundle
import navargs.putNavArg
import navargs.requireNavArg
import navigation.BundleArgs

/**
 * Carries a single required URL under the plain key "extraUrl", the same key
 * MelnoLorWebFragmentArgs uses.
 */
data class PxWebFragmentArgs(val extraUrl: String) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().also {
            String::class.java.putNavArg(it, extraUrl, "extraUrl")
        }
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle: Bundle): PxWebFragmentArgs {
            return PxWebFragmentArgs(
                bundle.requireNavArg(String::class.java, "extraUrl")
            )
        }
    }
}
