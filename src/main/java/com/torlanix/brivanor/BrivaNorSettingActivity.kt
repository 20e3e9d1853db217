/*
 * Hosts one settings fragment in the content frame and passes the activity's callbacks to it.
 * onCreate chooses and launches the fragment only on a first start. After that, finish, results
 * and back presses each look up whatever fragment sits in content_frame at that moment and let it
 * act first.
 */
package com.torlanix.brivanor

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.brivanor.BrivaNorStore
import app.config.AppConfig
import app.config2.ShopSectionType
import app.helpers.RefreshableFragment
import app.res2.BottomNavigationHelper
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.download.Selectable
import navigation.FragmentLauncher
import com.torlanix.activity.NyBaseDrawerActivity

class BrivaNorSettingActivity : NyBaseDrawerActivity() {

    override fun finish() {
        // let the current fragment refresh before the activity closes
        val frame = supportFragmentManager.findFragmentById(ViewIds.content_frame)
        if (frame is RefreshableFragment) {
            frame.refresh()
        }
        super.finish()
    }

    /**
     * Every result is forwarded to the fragment now in the content frame, and the null check skips
     * forwarding when the frame is empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(ViewIds.content_frame)?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(ViewIds.content_frame)?.let {
            if (it is Selectable) {
                // A Selectable fragment that reports isChecked consumes the back press, because
                // returning before super keeps the activity open; any other fragment, or none,
                // gets the default behaviour.
                if ((it).isChecked) {
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.content_holder)
        val toolbar: Toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        // On re-creation the fragment manager restores the earlier fragment itself, so the choice
        // and launch below run only on a first start.
        if (savedInstanceState != null) {
            return
        }

        // A store-member shop binds a member who is not yet a store member to a store card (the
        // member zone sends such members here); any other member edits the profile.
        val settingFragment: Fragment = if (AppConfig.isSectionEnabled(ShopSectionType.LocationMember) && !BrivaNorStore(this).isLocationVip) {
            BrivanorStoreMemberBindingFragment()
        } else {
            BrivanorSettingFragment()
        }
        FragmentLauncher().apply {
            fragment = settingFragment
            containerId = ViewIds.content_frame
            start(this@BrivaNorSettingActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bottom-navigation state is applied again when the user
        // comes back from other screens.
        BottomNavigationHelper.updateVisibility(this, false)
    }
}
