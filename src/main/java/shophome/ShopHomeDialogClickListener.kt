/*
 * Click listener for a ShopHomeDialogFragment button whose behaviour mActionViewType selects. Type
 * 0 reads the dialog's listener as a CyteRoMapping. For a valid id it routes to
 * Router.cyteRoDetailRoute or couponDetailRoute on the mapping's holder activity. Every other type
 * asks that activity to refresh when it is a MainView. Both branches dismiss the dialog, whether
 * or not a listener is set.
 */
package shophome

import android.view.View
import app.cytero.mapping.CyteRoMapping
import app.cytero.mapping.CyteRoMapping.PopupType as CyteRoType
import app.res2.MainView
import com.torlanix.views.ShopHomeDialogFragment
import callero.Router

class ShopHomeDialogClickListener(
    private val mDialog: ShopHomeDialogFragment,
    private val mActionViewType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mActionViewType) {
            0 -> {
                val listener = mDialog.listener
                listener?.let {
                    // The listener is assumed to be an CyteRoMapping; any other type throws
                    // ClassCastException.
                    val mapping = listener as CyteRoMapping
                    // An id of -1 skips navigation; the dialog is still dismissed, as are popup
                    // types other than the three handled.
                    if (mapping.id != -1L) {
                        when (mapping.type) {
                            CyteRoType.FirstDownLoadCyteRo, CyteRoType.CyteRoDrawOut -> {
                                val builder = Router.cyteRoDetailRoute(
                                    mapping.id,
                                    0,
                                    "arg_from_other")
                                builder.navigate(mapping.holder.activity, null)
                            }
                            CyteRoType.FirstDownLoadCoupon -> {
                                val builder = Router.couponDetailRoute(mapping.id, false)
                                builder.navigate(mapping.holder.activity, null)
                            }
                            else -> {}
                        }
                    }
                }
                mDialog.dismiss()
            }
            else -> {
                val listener = mDialog.listener
                listener?.let {
                    // If the listener is not a CyteRoMapping, this cast throws ClassCastException
                    // and dismiss is never reached.
                    val activity = (it as CyteRoMapping).holder.activity
                    if (activity is MainView) {
                        activity.refresh()
                    }
                }
                mDialog.dismiss()
            }
        }
    }
}
