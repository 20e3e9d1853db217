/*
 * Maps a type code, fixed at construction, to one reminder click reaction. Types 0 and 3 collapse
 * and hide, 4 dismisses and hides, 1 and 5 expand, and 2 opens a web route. Any other value opens
 * the shop information screen. Types 0 to 5 end by tracking an event whose label comes from a
 * string resource. Where an action is set, updateAction runs before hide.
 */
package telrinex.reminder

import android.os.Bundle
import android.view.View

import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.px.telrinex.TelriNexAction
import com.torlanix.px.telrinex.TelriNexReminderController

import app.R
import app.util2.Navigator.shopInformationRoute
import app.router2.webRoute

// Handles the reminder's clicks; [type] selects which click it is.
class TelriNexReminderClickListener(private val controller: TelriNexReminderController, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Same steps as type 3 except for the tracked label.
            0 -> {
                controller.updateAction(TelriNexAction.Collapse)
                controller.hide()
                controller.trackEvent(controller.activity.getString(R.string.fa_retail_store_delivery_trades_order_click_to_collapse))
            }
            // Expand records the action without calling hide. Types 1 and 5 do exactly the same
            // thing.
            1 -> {
                controller.updateAction(TelriNexAction.Expand)
                controller.trackEvent(controller.activity.getString(R.string.fa_retail_store_delivery_trades_order_click_to_expand))
            }
            2 -> {
                // Navigates with a fresh MyTelriNexArgs bundle; no reminder state is updated.
                webRoute("com.torlanix.base.router.args.MyTelriNex", MyTelriNexArgs().toBundle()).navigate(controller.activity, null)
                controller.trackEvent(controller.activity.getString(R.string.fa_retail_store_delivery_trades_order_list))
            }
            3 -> {
                controller.updateAction(TelriNexAction.Collapse)
                controller.hide()
                controller.trackEvent(controller.activity.getString(R.string.fa_retail_store_delivery_trades_order_confirm))
            }
            // Dismiss differs from the Collapse branches only in the action value. The observer
            // installs this type on the toggle icon once the status is final.
            4 -> {
                controller.updateAction(TelriNexAction.Dismiss)
                controller.hide()
                controller.trackEvent(controller.activity.getString(R.string.fa_retail_store_delivery_trades_order_click_to_close))
            }
            5 -> {
                controller.updateAction(TelriNexAction.Expand)
                controller.trackEvent(controller.activity.getString(R.string.fa_retail_store_delivery_trades_order_click_to_expand))
            }
            else -> {
                // Covers type 6, which the observer sets on the closable message, and any unknown
                // code. It preselects the customer service tab and tracks no event.
                val bundle = Bundle()
                bundle.putString("shop_information_default_tab", "shop_information_type_customer_service")
                shopInformationRoute(bundle).navigate(controller.activity)
            }
        }
    }
}
