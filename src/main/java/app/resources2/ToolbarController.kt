/*
 * Drives the login activity's toolbar by setting or clearing its logo and navigation icon and by
 * enabling the action bar's custom view. The close and back icons are both built by
 * applyNavigationIcon from a string resource.
 */
package app.resources2

import app.login.view.ToolbarControls
import app.theme.ThemeManager
import app.theme.ColorUtils.naviIconBackgroundColor
import app.theme.ViewUtils.createIconDrawable

import com.torlanix.module.login.LoginMainActivity

import core.R

class ToolbarController(private val activity: LoginMainActivity) : ToolbarControls {

    override fun clearLogo() {
        // With a null mToolbar, clearing and setting the logo do nothing, whereas
        // applyNavigationIcon's !! throws.
        activity.mToolbar?.logo = null
    }

    override fun showCloseIcon() {
        applyNavigationIcon(R.string.icon_common_close)
    }

    override fun showCustomView() {
        activity.supportActionBar!!.setDisplayShowCustomEnabled(true)
    }

    override fun showBackIcon() {
        applyNavigationIcon(R.string.icon_common_back)
    }

    override fun showLogo() {
        // Loads the drawable named by the activity's mLogoRes from its resources.
        activity.mToolbar?.logo = activity.resources.getDrawable(activity.mLogoRes)
    }

    override fun clearNavigationIcon() {
        activity.mToolbar?.navigationIcon = null
    }

    fun applyNavigationIcon(i: Int) {
        // The icon is drawn from the given string resource, in a colour that
        // ThemeManager.resolveColor derives from naviIconBackgroundColor() and
        // default_sub_theme_color.
        val drawable = createIconDrawable(
            context = activity,
            mainTextResId = i,
            mainTextColor = ThemeManager.getInstance().resolveColor(
                naviIconBackgroundColor(),
                R.color.default_sub_theme_color
            )
        )

        activity.mToolbar!!.navigationIcon = drawable
    }
}
