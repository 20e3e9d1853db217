package com.torlanix.module.coupon.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.module.coupon.ui.main.CouponMainFragment
import com.torlanix.nineyirouter.routeargs.argsgen.CouponMainActivityArgs
import navigation.LazyFragmentArgs
import app.coupon.viewmodel.CouponViewModel

class CouponMainActivity : NyBaseContentFragmentActivity() {

    override fun createFragment(): Fragment {
        return CouponMainFragment()
    }

    internal lateinit var viewModel: CouponViewModel

    /**
     * Tabs are pushed into the view model before super.onCreate, so the fragment created there
     * sees them on first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(CouponViewModel::class.java)
        // Typed arguments read from the intent extras
        val args by LazyFragmentArgs(CouponMainActivityArgs::class) {
            // Both a missing intent and missing extras fail fast with IllegalStateException, not
            // default tabs.
            intent?.let { it.extras ?: throw IllegalStateException("Activity $this has null extras") }
                ?: throw IllegalStateException("Activity $this has null intent")
        }
        val mainTab = args.mainTab
        val subTab = args.subTab
        viewModel.setTabs(mainTab, subTab)
        super.onCreate(savedInstanceState)
    }

    /**
     * super.onNewIntent does not replace getIntent here, so the delivered intent parameter is
     * read below rather than this.intent, which still holds the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // ViewModelProvider returns the same instance bound to this activity, so setTabs updates
        // the live fragment state.
        viewModel = ViewModelProvider(this).get(CouponViewModel::class.java)
        // Typed arguments read from the intent extras
        val args by LazyFragmentArgs(CouponMainActivityArgs::class) {
            intent.extras ?: throw IllegalStateException("Activity $this has null extras")
        }
        val mainTab = args.mainTab
        val subTab = args.subTab
        viewModel.setTabs(mainTab, subTab)
    }
}
