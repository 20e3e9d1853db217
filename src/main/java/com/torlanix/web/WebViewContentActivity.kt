/*
 * Hosts a single WebViewWithControlsFragment in R.id.content_frame. Its target name and argument
 * bundle come from WebActivityArgs, or else from the raw intent extras. onCreate sets up the
 * toolbar and the bottom navigation visibility. When the screen is opened from the shopping cart,
 * it also installs a custom back navigation. On first creation only, the target is resolved
 * through the Router, and a name the router does not know is instantiated directly as a fragment
 * class. The options menu sends reload to the current fragment and close to finish(), and back
 * presses are swallowed while a checked Selectable fragment is shown.
 */
package com.torlanix.web

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import app.web.click.ClickActionListener
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.routeargs.getContentArgs
import menu.MenuEventAdapter
import menu.MenuItemsController
import navigation.FragmentLauncher
import app.res2.BottomNavigationHelper
import res.R
import callero.Router
import app.download.Selectable
import app.web.BackHandledFragment
import app.web.LayoutChangeListener

/**
 * A generic activity holding web view content.
 */
@StabilityInferred(parameters = 0)
class WebViewContentActivity : NyBaseDrawerActivity() {

    private var toolbar: Toolbar? = null
    private var menuController: MenuItemsController? = null

    /**
     * Parses the arguments again on every read; any exception becomes null, so each caller falls
     * back to plain intent extras.
     */
    val webActivityArgs: WebActivityArgs?
        get() = try {
            getContentArgs<WebActivityArgs>()
        } catch (ignored: Exception) {
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.content_holder)

        // May still be null when neither source supplies a name.
        val targetName = webActivityArgs?.targetName
                ?: intent.getStringExtra("targetName")

        // An empty Bundle is the last fallback, so args is never null further down.
        val args = webActivityArgs?.targetArguments
                ?: intent.getBundleExtra("targetArguments")
                ?: Bundle()

        findViewById<View>(R.id.content_holder_layout).addOnLayoutChangeListener(
            LayoutChangeListener(
                this,
                findViewById<View>(R.id.bottom_navigation_view)
            )
        )

        // Without WebActivityArgs, the cart flag is read from the argument bundle and defaults to
        // false.
        val openFromCart = webActivityArgs?.isOpenFromCart
                ?: args.getBoolean("com.torlanix.extra.is.open.from.shopping.cart", false)

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Only the custom view area is shown, and the title is set to an empty string.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        actionBarHelper.showTitle("", this)

        if (openFromCart) {
            setupActionBarConfigurator()
        }
        BottomNavigationHelper.updateVisibility(this, openFromCart)

        // Skipped when recreating from saved state, where the fragment manager restores the
        // fragment that is already there.
        if (savedInstanceState == null) {
            // A null target is resolved as an empty name.
            val routeMeta = Router.resolve(targetName ?: "", R.id.content_frame, null)
            if (routeMeta.isUnknown) {
                // An unknown route is treated as a fragment class name; targetName!! throws here
                // if no name was supplied at all.
                val fragment = Fragment.instantiate(this, targetName!!, args)

                // Any other fragment type stops the activity with a RuntimeException whose message
                // says this activity requires a WebViewWithControlsFragment.
                if (fragment !is WebViewWithControlsFragment) {
                    throw RuntimeException("必須是WebViewWithControlsFragment 才能使用該Activity")
                }

                FragmentLauncher().apply {
                    this.fragment = fragment
                    containerId = R.id.content_frame
                }.launch(this)
            } else {
                // For a known route, this instance only serves the type check; the fragment
                // actually shown comes from routeMeta.navigate.
                val fragment = Fragment.instantiate(this, routeMeta.name, args)

                if (fragment !is WebViewWithControlsFragment) {
                    throw RuntimeException("必須是WebViewWithControlsFragment 才能使用該Activity")
                }

                routeMeta.withInfo {
                    // When the intent has extras, args are copied into them with putAll, so args
                    // win on duplicate keys; otherwise args are used alone.
                    setRouteArgs(intent.extras?.apply { putAll(args) } ?: args)
                    configureInterceptor(LoginInterceptor::class, InterceptInfoConfigurer(this@WebViewContentActivity))
                }
                routeMeta.navigate(this, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuController = MenuItemsController(this, menu, object : MenuEventAdapter() {
            override fun onReload() {
                // Reload reaches the fragment only if it is a BackHandledFragment; any other
                // content ignores it.
                val webFragment = supportFragmentManager.findFragmentById(
                    R.id.content_frame
                )
                if (webFragment is BackHandledFragment) {
                    webFragment.reload()
                }
            }

            override fun onClose() {
                finish()
            }
        })
        return true
    }

    fun clearNavigationIcon() {
        toolbar?.navigationIcon = null
    }

    /**
     * Does nothing until onCreateOptionsMenu has created the controller; the middle flag is always
     * passed as false.
     */
    fun updateMenuState(reload: Boolean, close: Boolean) {
        menuController?.setItemsVisible(reload, false, close)
    }

    fun setupActionBarConfigurator() {
        this.setBackNavigation(ClickActionListener(this))
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // While a Selectable fragment reports isChecked, back is consumed without any action.
        if (fragment is Selectable) {
            if (fragment.isChecked) {
                return
            }
        }
        super.onBackPressed()
    }
}
