/*
 * Stores two required integers, an activity id and a tab, in a Bundle under plain keys, and reads
 * both back through requireNavArg.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.putNavArg
import navargs.requireNavArg
import navigation.BundleArgs

data class RewardPointTabFragmentArgs(
     val activityId: Int,
     val tab: Int
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().also {
            Int::class.java.putNavArg(it, activityId, "activityId")
            Int::class.java.putNavArg(it, tab, "tab")
        }
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle: Bundle): RewardPointTabFragmentArgs {
            // The reads are positional: activityId first, then tab. Because both are Int, swapping
            // the keys here would exchange the two values without a type error.
            return RewardPointTabFragmentArgs(
                bundle.requireNavArg(Int::class.java, "activityId"),
                bundle.requireNavArg(Int::class.java, "tab"),
            )
        }
    }
}
