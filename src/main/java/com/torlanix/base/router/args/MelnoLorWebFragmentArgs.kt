/*
 * Packs one required URL string into a Bundle under the plain key "extraUrl" and reads it back, so
 * toBundle and fromBundle must keep using the same key string.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.putNavArg
import navargs.requireNavArg
import navigation.BundleArgs

data class MelnoLorWebFragmentArgs(val extraUrl: String) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().also {
            String::class.java.putNavArg(it, extraUrl, "extraUrl")
        }
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle: Bundle): MelnoLorWebFragmentArgs {
            return MelnoLorWebFragmentArgs(
                bundle.requireNavArg(String::class.java, "extraUrl")
            )
        }
    }
}
