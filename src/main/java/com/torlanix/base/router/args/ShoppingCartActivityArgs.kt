/*
 * Wraps an optional preview type string for a Bundle under the key "previewType".
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.getNavArgOrNull
import navargs.putNavArg
import navigation.BundleArgs

data class ShoppingCartActivityArgs(
    val previewType: String? = null
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().also {
            String::class.java.putNavArg(
                it,
                previewType,
                "previewType"
            )
        }
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle: Bundle?): ShoppingCartActivityArgs {
            // The safe call lets fromBundle accept a null bundle and return an instance with a
            // null previewType, which is also the result when the key is missing.
            return ShoppingCartActivityArgs(
                bundle?.getNavArgOrNull(
                    String::class.java,
                    "previewType"
                )
            )
        }
    }
}
