/*
 * Routes clicks from four kinds of screens through one listener that switches on a kind code set
 * by the constructor used. Kind 0 presses back in the language-switch fragment's activity. Kind 1
 * navigates to the main route. Kind 2 opens this app's notification settings. Any other value
 * presses back in the web content activity.
 */
package app.web.click

import android.content.Intent
import android.view.View
import com.torlanix.switchlang.SwitchLangFragment
import com.torlanix.trace.backinstock.BackInStockFragment
import com.torlanix.trace.view.InfoHeaderView
import com.torlanix.web.WebViewContentActivity
import callero.Router

/**
 * The constructor is private so each kind is paired with the target type that the cast in onClick
 * expects; a mismatched pair would throw ClassCastException.
 */
class ClickActionListener private constructor(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    // Constructor adapters for the 4 event-source types
    constructor(f: SwitchLangFragment) : this(0, f)
    constructor(f: BackInStockFragment) : this(1, f)
    constructor(v: InfoHeaderView) : this(2, v)
    constructor(a: WebViewContentActivity) : this(3, a)

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as SwitchLangFragment).activity?.onBackPressed()
            1 -> Router.mainRoute().navigate((target as BackInStockFragment).requireActivity(), null)
            2 -> {
                // Opens the system notification settings of this app, on the header's channel if it has one
                val header = target as InfoHeaderView
                val context = header.context
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", header.context.packageName)
                val channelId = header.channelId
                if (channelId != null) {
                    intent.putExtra("android.provider.extra.CHANNEL_ID", channelId)
                }
                // The new-task flag lets startActivity work from a view context that is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> (target as WebViewContentActivity).onBackPressed()
        }
    }
}
