/*
 * Carries the shop id of the store location list across a Bundle, written by toBundle and read
 * back by fromBundle under one key.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the store location list: the shop whose stores are listed.
 */
data class O2OLocationListFragmentArgs(
    val shopId: Int
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("shopId", shopId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): O2OLocationListFragmentArgs {
            // The key read here must stay the same as the one toBundle writes.
            return O2OLocationListFragmentArgs(
                bundle.requireNavArg<Int>("shopId")
            )
        }
    }
}
