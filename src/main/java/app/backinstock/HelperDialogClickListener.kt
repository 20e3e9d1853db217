/*
 * Button handler for the helper's single-button dialogs. checkEmail passes 0 when the user is
 * logged out, and CheckOverLimitCoroutine passes 1 when over the limit.
 */
package app.backinstock

import android.content.DialogInterface
import android.os.Bundle
import actions.ActivityNavigator
import com.torlanix.trace.pager.TraceListTabFragment
import callero.Router

class HelperDialogClickListener(private val helper: BackInStockHelper, private val actionType: Int) : DialogInterface.OnClickListener {

    /**
     * Action type 0 opens the login page; any other value opens the trace list screen.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionType) {
            0 -> {
                Router.createRouteMeta(null, "", null).navigate(helper.context, null)
            }
            else -> {
                // Starts the trace list screen from helper.context with a bundle that selects
                // pager position 2 and sets the home-button extra to false.
                ActivityNavigator.of(TraceListTabFragment::class.java).apply {
                    bundle = Bundle().apply {
                        putBoolean("com.torlanix.extra.loadHomeBtn", false)
                        // 我的到貨通知
                        putInt("tracePagerSelectedPosition", 2)
                    }
                }.start(helper.context)
            }
        }
    }
}
