/*
 * Hosts the shop coupon detail screen by copying the route arguments from the intent extras into a
 * Bundle for a new ShopCouponDetailFragment.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.nineyirouter.routeargs.argsgen.ShopCouponDetailActivityArgs
import navigation.LazyFragmentArgs

class ShopCouponDetailActivity : NyBaseContentFragmentActivity() {
    // Route arguments are read lazily from the launching intent's extras
    private val args: ShopCouponDetailActivityArgs by LazyFragmentArgs(ShopCouponDetailActivityArgs::class) {
        // Reading args throws IllegalStateException when the intent or its extras are null.
        intent?.let {
            it.extras ?: throw IllegalStateException("Activity $this has null extras")
        } ?: throw IllegalStateException("Activity $this has null intent")
    }

    override fun createFragment(): Fragment {
        val couponId = args.couponId
        val isTakeDirect = args.isTakeDirect
        val fragment = ShopCouponDetailFragment()
        // This local Bundle shadows the args property, so both route values must be read above
        // this line.
        val args = Bundle()
        args.putLong("com.torlanix.coupon.couponId", couponId)
        args.putBoolean("com.torlanix.coupon.istakedirect", isTakeDirect)
        fragment.arguments = args
        return fragment
    }
}
