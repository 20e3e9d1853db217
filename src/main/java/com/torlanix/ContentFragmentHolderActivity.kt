package com.torlanix

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.res2.FragmentRouteHandler
import com.torlanix.activity.RetrofitActivity
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteType
import navigation.LazyFragmentArgs
import route.NyRouter
import unnamed.ClickHandler

/**
 * Shows one routed fragment with a toolbar whose navigation icon leads back. It is started (see
 * route.ContentHolder) with the extras of ContentRedirectActivityArgs: targetName, the fragment
 * route key or the fragment's class name, and targetArguments, the fragment's arguments; or with
 * the action [ACTION_LAYOUT_TEMPLATE] and a CMS layout target, which the router resolves.
 */
open class ContentFragmentHolderActivity : RetrofitActivity() {

    val args: LazyFragmentArgs<ContentRedirectActivityArgs> =
        LazyFragmentArgs(ContentRedirectActivityArgs::class) { intent.extras ?: Bundle() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_holder)
        setupActionBar()
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showTarget()
        }
    }

    private fun showTarget() {
        if (intent.action == ACTION_LAYOUT_TEMPLATE) {
            val data = intent.getParcelableExtra<Parcelable>(EXTRA_LAYOUT_TEMPLATE_DATA)
            val meta = NyRouter.routeMetaForLayout(data)
            if (meta == null) {
                finish()
            } else {
                open(meta)
            }
            return
        }

        val targetName = args.value.targetName
        val meta = NyRouter.getInstance().build(targetName)
        if (meta.isUnknown) {
            // Not a route key: the name of the fragment class itself.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, targetName)
            fragment.arguments = args.value.targetArguments
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commitAllowingStateLoss()
            return
        }
        // The target arguments go to the route, and a login interception leaves this activity.
        meta.configureExtras(FragmentRouteHandler(args, this))
        open(meta)
    }

    /**
     * A fragment route is shown in this activity's container; any other route is opened from here
     * and this activity closes.
     */
    private fun open(meta: RouteMeta) {
        if (meta.type == RouteType.FRAGMENT) {
            meta.configureExtras { addResultAction { it.frameId = R.id.content_frame } }
            meta.navigate(this, null)
        } else {
            meta.navigate(this, null)
            finish()
        }
    }

    /**
     * Makes the toolbar the action bar (once) with the back icon, which leaves the page.
     */
    fun setupActionBar() {
        if (drawerToolbar == null) {
            setSupportActionBar(findToolbar(R.id.toolbar))
        }
        setBackNavigation(ClickHandler(this))
    }

    /**
     * Sets the toolbar up again after the shown page changed its title or menu.
     */
    fun updateActionBar() {
        setupActionBar()
        invalidateOptionsMenu()
    }

    /**
     * Sets the toolbar up as the page attaching to this activity expects it.
     */
    fun M() {
        setupActionBar()
    }

    /**
     * Lays the page out again, after the shown page hid or showed parts of the screen.
     */
    fun refreshLayout() {
        findViewById<View>(R.id.content_holder_layout)?.requestLayout()
    }

    companion object {
        const val ACTION_LAYOUT_TEMPLATE = "com.torlanix.LAYOUT_TEMPLATE_TARGET"
        const val EXTRA_LAYOUT_TEMPLATE_DATA = "com.torlanix.extra.layoutTemplateData"
    }
}
