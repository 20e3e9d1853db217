/*
 * Hosts the coupon product screen. It reads route arguments from the launching intent and hands
 * the coupon id, slave id and from value to a new CouponProductFragment. When from marks a
 * shopping-cart launch, it also installs a back navigation handler, and the same check decides the
 * bottom navigation visibility.
 */
package com.torlanix.module.coupon.ui.product

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.LazyFragmentArgs
import app.res2.BottomNavigationHelper
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.nineyirouter.routeargs.argsgen.CouponProductActivityArgs
import unnamed.ClickHandler

class CouponProductActivity : NyBaseContentFragmentActivity() {

    // Route arguments are read lazily from the launching intent's extras.
    val args: CouponProductActivityArgs by LazyFragmentArgs(CouponProductActivityArgs::class) {
        // If an intent is present but has no extras, this throws the null-extras error; if there
        // is no intent, extras becomes null and the check below throws the null-intent error
        // instead.
        val extras = if (intent != null) {
            intent.extras ?: throw IllegalStateException("Activity $this has null extras")
        } else {
            null
        }
        extras ?: throw IllegalStateException("Activity $this has null intent")
    }

    override fun createFragment(): Fragment {
        val couponId = args.couponId
        val slaveId = args.slaveId
        val from = args.from

        return CouponProductFragment().apply {
            arguments = Bundle().apply {
                putLong("slave_id", slaveId)
                putLong("coupon_id", couponId)
                putString("from", from)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val from = args.from
        // Only the shopping-cart source gets the custom back handler, while the bottom navigation
        // update runs on every create with the result of the same comparison.
        if ("arg_from_shopping_cart_cytero" == from) {
            setBackNavigation(ClickHandler(this))
        }
        BottomNavigationHelper.updateVisibility(this, "arg_from_shopping_cart_cytero" == from)
    }

    companion object {

        @JvmField
        val defaultValue = 0
    }
}
