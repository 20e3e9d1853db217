/*
 * Hosts a coupon detail fragment built from typed intent arguments. The coupon id, slave id and
 * from value are copied into the fragment's arguments bundle. The same from value decides whether
 * the screen gets a back action that finishes it, and what flag the bottom navigation helper
 * receives.
 */
package com.torlanix.module.coupon.ui.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.nineyirouter.routeargs.argsgen.CouponDetailActivityArgs
import navigation.LazyFragmentArgs
import app.res2.BottomNavigationHelper

class CouponDetailActivity : NyBaseContentFragmentActivity() {
    // Typed arguments read from the intent extras
    val args by LazyFragmentArgs(CouponDetailActivityArgs::class) {
        // The first read of args throws when the activity has no intent or the intent carries no
        // extras.
        intent?.let { it.extras ?: throw IllegalStateException("Activity $this has null extras") }
            ?: throw IllegalStateException("Activity $this has null intent")
    }

    override fun createFragment(): Fragment {
        val couponId = args.couponId
        val slaveId = args.slaveId
        val from = args.from

        return DetailFragment().apply {
            // The ids are stored as longs and from as a string under these keys, so the fragment
            // must read them back with the same keys and types.
            arguments = Bundle().apply {
                putLong("coupon_id", couponId)
                putLong("slave_id", slaveId)
                putString("from", from)
            }
        }
    }

    /**
     * True only for these three exact strings. Null or any other value gives false; for example,
     * arg_from_shopping_cart_gift_coupon gives true.
     */
    fun isFromShoppingCart(from: String?) =
        "arg_from_shopping_cart_cytero" == from
                || "arg_from_shopping_cart_gift_coupon_point_exchange" == from
                || "arg_from_shopping_cart_gift_coupon" == from

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val from = args.from
        // Only the shopping cart sources get a back action, and that action just finishes this
        // activity.
        if (isFromShoppingCart(from)) {
            setBackNavigation {
                finish()
            }
        }
        // This runs for every source, so for any other from value the helper receives false.
        BottomNavigationHelper.updateVisibility(this, isFromShoppingCart(from))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
