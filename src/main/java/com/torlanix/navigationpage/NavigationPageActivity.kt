/*
 * Hosts the navigation page. On a fresh start it picks a multi-layer or single-layer navigation
 * fragment, based on the config flag read when the activity is constructed, and attaches it to the
 * content frame. Back presses end with a left-side slide transition.
 */
package com.torlanix.navigationpage

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.activity.NyBaseActionBarActivity
import com.torlanix.navigationpage.multilayer.MultiLayerNavigationFragment
import app.config.AppConfig
import navigation.FragmentLauncher
import res.AnimRes
import app.res2.LayoutRes2
import app.resources.ViewIds

@StabilityInferred(parameters = 0)
class NavigationPageActivity : NyBaseActionBarActivity() {
    /**
     * Read once per activity instance, so a config change only affects activities created
     * afterwards.
     */
    val useMultiLayer = AppConfig.isFanPageVisible()
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so this transition replaces the default one for the finish caused by
        // the back press.
        overridePendingTransition(AnimRes.activity_enter_left, AnimRes.activity_leave_left)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.sidebar_content)
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and attaching again would add a duplicate.
        if (savedInstanceState == null) {
            (if (useMultiLayer) {
            // launch multi layer
                MultiLayerNavigationFragment()
            } else {
            // launch single layer
                val bundle = androidx.core.os.bundleOf(
                    "bundle.key.top.padding" to 0
                )
                // The single-layer fragment gets a top padding of zero through its arguments.
                NavigationPageFragment().also {
                    it.arguments = bundle
                }
            }).let {
                FragmentLauncher().also { launcher ->
                    launcher.fragment = it
                    launcher.containerId = ViewIds.content_frame
                    launcher.attachTo(this)
                }
            }
        }
    }
}
