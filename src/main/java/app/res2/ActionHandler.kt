/*
 * Packs six unrelated callbacks into one function object. Each constructor stores a target and a
 * type code from 0 to 5, and invoke casts the target and the incoming parameter back to the types
 * that code expects before it runs the matching handler. Type 0 reacts to a SecureState on the
 * welcome screen and type 1 logs the URI from a launch Intent. Type 2 toggles a view, type 3 logs
 * and routes a picked category, type 4 opens the binding privacy dialog and type 5 forwards a
 * button click to a presenter. The parameter later passed to invoke must match the constructor
 * used, otherwise the casts throw ClassCastException.
 */
package app.res2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import analytics.AnalyticsTracker
import app.category.filter.CategoryIdFilter
import app.download.ErrorReporter
import app.router2.routeOf
import app.router2.telreMexArgs
import app.router2.telreMexFragmentPath
import app.security.SecureState
import prilavik.PrilaVikSalePageView
import com.torlanix.WelcomePageActivity
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.category.TelreMexFragment
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import callero.Router
import app.resources.StringIds

class ActionHandler : (Any?) -> Any? {
    // Chooses which action invoke runs; set by the constructor that was used.
    val type: Int
    /**
     * Holds the object passed to the constructor; each handler casts it back to the one type its
     * constructor accepts.
     */
    val target: Any

    /**
     * Expects a SecureState. A secure state continues the launch; otherwise one non-cancelable
     * alert with only an OK text is built for each failed check.
     */
    private fun handleSecurityCheck(param: Any?): Unit {
        val welcomePageActivity = target as WelcomePageActivity
        val state = param as SecureState
        if (state.isSecure) {
            welcomePageActivity.handleLaunchIntent()
        } else {
            if (state.isAdbEnable) {
                val message = welcomePageActivity.getString(StringIds.alert_usb_debugging_error_message)
                val positiveText = welcomePageActivity.getString(StringIds.ok)
                // Listener code 0 marks the USB-debugging alert; the root alert below uses 1.
                val listener = WelcomeDialogClickListener(welcomePageActivity, 0)
                val fragmentManager = welcomePageActivity.supportFragmentManager
                val dialog = AlertDialogFragment()
                val bundle = Bundle()
                bundle.putString("title", null)
                bundle.putString("message", message)
                bundle.putBoolean("cancelable", false)
                bundle.putString("positiveButtonText", positiveText)
                bundle.putString("negativeButtonText", null)
                dialog.arguments = bundle
                dialog.positiveListener = listener
                dialog.negativeListener = null
                dialog.show(fragmentManager, "com.torlanix.dialogs.alertDialog")
            }
            // Checked on its own rather than as an else, so a device with debugging on that is
            // also rooted gets both alerts shown under the same tag.
            if (state.isRooted) {
                val message = welcomePageActivity.getString(StringIds.alert_root_error_message)
                val positiveText = welcomePageActivity.getString(StringIds.ok)
                val listener = WelcomeDialogClickListener(welcomePageActivity, 1)
                val fragmentManager = welcomePageActivity.supportFragmentManager
                val dialog = AlertDialogFragment()
                val bundle = Bundle()
                bundle.putString("title", null)
                bundle.putString("message", message)
                bundle.putBoolean("cancelable", false)
                bundle.putString("positiveButtonText", positiveText)
                bundle.putString("negativeButtonText", null)
                dialog.arguments = bundle
                dialog.positiveListener = listener
                dialog.negativeListener = null
                dialog.show(fragmentManager, "com.torlanix.dialogs.alertDialog")
            }
        }
    }

    /**
     * Acts only when the state is secure. The URL string extra wins when it is non-empty; when it
     * is missing or empty, the intent's data URI is used instead.
     */
    private fun handleOpenUri(param: Any?): Unit {
        val intent = target as Intent
        val state = param as SecureState
        if (state.isSecure) {
            val uri = if (!TextUtils.isEmpty(intent.getStringExtra("com.torlanix.welcomepageactivity.url"))) {
                Uri.parse(intent.getStringExtra("com.torlanix.welcomepageactivity.url"))
            } else {
                intent.data
            }
            // Nothing is logged when neither source yields a URI.
            if (uri != null) {
                AnalyticsTracker.getInstance()
                val errorReporter = ErrorReporter.getInstance()
                errorReporter.log(4, "open_uri", uri.toString())
            }
        }
    }

    /**
     * Expects a Boolean. True shows the view; false uses GONE rather than INVISIBLE, so the view
     * also gives up its layout space. Returns null so invoke has a value to pass on.
     */
    private fun handleVisibility(param: Any?): Any? {
        val view = target as View
        val visible = param as Boolean
        if (visible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        return null
    }

    /**
     * Expects the picked category id. Looks up that id's name in the fragment's current list, logs
     * a select-content event with localized module and page labels, then navigates to the category
     * fragment path with the id as its arguments. The list must already hold an entry with this id
     * and the fragment must be attached, otherwise the !! or Optional.get throws.
     */
    private fun handleCategorySelected(param: Any?): Any? {
        val fragment = target as TelreMexFragment
        val categoryId = param as Int
        val tags = fragment.listLiveData.value!!
        val categoryName = tags.stream().filter(CategoryIdFilter(categoryId)).findFirst().get().categoryName
        val tracker = AnalyticsTracker.getInstance()
        tracker.logSelectContent(fragment.context!!.getString(StringIds.fa_category_module), categoryId.toString(), categoryName, fragment.context!!.getString(StringIds.fa_sale_page_category), null, null)
        routeOf(Router, telreMexFragmentPath(), telreMexArgs(categoryId)).navigate(fragment.context, null)
        return null
    }

    private fun handleBrivaNor(param: Any?): Unit {
        val fragment = target as BrivaNorFragmentV2
        fragment.showLineBindingPrivacyDialog()
    }

    /**
     * A null presenter makes the click a no-op.
     */
    private fun handlePrilaVik(param: Any?): Unit {
        val view = target as PrilaVikSalePageView
        view.presenter?.onButtonClick()
    }

    /**
     * Any code other than 0 to 4 falls to the PrilaVik handler; handlers declared Unit give Unit
     * to the caller, the others null.
     */
    override fun invoke(param: Any?): Any? {
        return when (type) {
            0 -> handleSecurityCheck(param)
            1 -> handleOpenUri(param)
            2 -> handleVisibility(param)
            3 -> handleCategorySelected(param)
            4 -> handleBrivaNor(param)
            else -> handlePrilaVik(param)
        }
    }

    /**
     * Each constructor fixes the type code that invoke switches on, so the overload chosen by the
     * argument's static type decides the action.
     */
    constructor(activity: WelcomePageActivity) {
        type = 0
        target = activity
    }

    public constructor(intent: Intent) {
        type = 1
        target = intent
    }

    public constructor(lineLoginText: View) {
        type = 2
        target = lineLoginText
    }

    public constructor(categoryPageType: TelreMexFragment) {
        type = 3
        target = categoryPageType
    }

    public constructor(fragment: BrivaNorFragmentV2) {
        type = 4
        target = fragment
    }

    public constructor(fragment: PrilaVikSalePageView) {
        type = 5
        target = fragment
    }
}
