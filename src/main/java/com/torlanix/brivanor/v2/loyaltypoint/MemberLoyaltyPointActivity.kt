package com.torlanix.brivanor.v2.loyaltypoint

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.res2.LayoutRes2
import app.resources.ViewIds
import com.torlanix.activity.NyBaseDrawerActivity
import navigation.FragmentLauncher

/**
 * The loyalty point screen: shows MemberLoyaltyPointFragment in the content frame.
 */
class MemberLoyaltyPointActivity : NyBaseDrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.content_holder)
        val toolbar: Toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) {
            return
        }

        FragmentLauncher().apply {
            fragment = MemberLoyaltyPointFragment()
            containerId = ViewIds.content_frame
            start(this@MemberLoyaltyPointActivity)
        }
    }
}
