/*
 * Wires the coupon detail screen's buttons to their behaviour: each CouponClickListener holds the
 * detail layout and a fixed action id, and a click dispatches on that id. Depending on the id, a
 * click goes to the layout's presenter to load usage or collect the coupon, to the router for
 * login, gift or sale pages, or to confirmation dialogs whose own listeners carry the next action
 * id. Several branches read fragment.coupon with a non-null assertion, so those ids are only valid
 * once the layout has been given a coupon.
 */
package app.coupon.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import app.helpers.AuthHelper
import baseres.BaseStrings
import com.google.gson.Gson
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.o2oshop.dotNet.O2OStoreDetailFragment
import common.DialogStrings
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import couponres.StringIds
import app.dialog3.AlertDialogUtils
import environment.AppEnvironment
import navigation.FragmentLauncher
import app.download.DialogClickListener
import coupon.ui.ExchangeWayListener
import navigation.BlogNavigator
import callero.Router

/**
 * Click handler bound to one action id at construction; the same layout can own many of these, one
 * per button.
 */
class CouponClickListener(
    val fragment: CouponDetailLayout,
    val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action ids map to fixed behaviours; ids 1 and 3 both open login, and any id not listed
        // opens the sale page by salePageId.
        when (actionId) {
            0 -> fragment.presenter.showUsage()
            1 -> Router.loginRoute().navigate(fragment.context, null)
            2 -> fragment.openOfflineUseActivity()
            3 -> Router.loginRoute().navigate(fragment.context, null)
            // Prompts with the login message first; pressing OK hands control to a
            // CouponActionClickListener carrying id 3.
            4 -> AlertDialogUtils.showOkDialog(fragment.context,
                fragment.context.getString(StringIds.coupon_take_login_dialog_message),
                CouponActionClickListener(fragment, 3))
            // A logged-in member collects the coupon straight away through the presenter's
            // setModel; anyone else sees the login prompt instead.
            5 -> if (AuthHelper.isLoggedIn()) {
                fragment.presenter.setModel(fragment.coupon!!)
            } else {
                AlertDialogUtils.showOkDialog(fragment.context,
                    fragment.context.getString(StringIds.coupon_take_login_dialog_message),
                    CouponActionClickListener(fragment, 2))
            }
            // Yes/no confirmation before exchanging points; only the yes button carries a
            // follow-up action (id 1), while no just dismisses.
            6 -> AlertDialogUtils.showDialog(fragment.context, null,
                fragment.context.getString(StringIds.coupon_exchange_points_wording),
                fragment.context.getString(StringIds.dialog_btn_yes), CouponActionClickListener(fragment, 1),
                fragment.context.getString(StringIds.dialog_btn_no), DismissClickListener.INSTANCE, false, null)
            7 -> {
                val coupon = fragment.coupon!!
                val isOnline = coupon.isOnline
                // A percent-discount coupon usable only offline skips the channel choice and opens
                // the gift coupon route, passing the whole coupon as JSON plus an encoded coupon
                // id.
                if (!isOnline && coupon.isOffline && coupon.isPercentDiscount) {
                    val routeKey = AppEnvironment.encode(coupon.couponId.toString())
                    Router.giftCouponRoute(Gson().toJson(fragment.coupon), routeKey)
                        .navigate(fragment.context, null)
                } else if (isOnline && coupon.isOffline && coupon.isPercentDiscount) {
                    // ask whether the gift coupon goes to the shopping cart or is used offline
                    val context = fragment.context
                    val onOkClickListener = ExchangeWayListener(fragment)
                    // The cast needs the layout's context to be an Activity, since the dialog view
                    // is inflated through its layoutInflater.
                    val dialogView = (context as Activity).layoutInflater
                        .inflate(CouponLayouts.coupon_gift_exchange_way_dialog, null)
                    val button = dialogView.findViewById<View>(ResourceIds.radio_button_shoppingcart) as RadioButton
                    val builder = AlertDialog.Builder(context)
                    builder.setView(dialogView)
                    // The radio button is passed to DialogClickListener so that OK can read which
                    // exchange way was checked.
                    builder.setPositiveButton(DialogStrings.ok, DialogClickListener(onOkClickListener, button))
                    builder.setNegativeButton(DialogStrings.cancel, DismissClickListener.INSTANCE)
                    // Not cancelable, so the dialog closes only through OK or Cancel.
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.show()
                } else {
                    // Any other combination of flags exchanges on every channel without asking.
                    fragment.exchangeCoupon(CouponManager.ChannelType.All)
                }
            }
            8 -> Router.loginRoute().navigate(fragment.context, null)
            9 -> {
                val context = fragment.context
                val location = fragment.coupon!!.exchangeLocationInfo
                val bundle = Bundle()
                // The store detail fragment receives the coupon's exchange location under the
                // "o2oStore" key.
                bundle.putParcelable("o2oStore", location)
                val launcher = FragmentLauncher.create(O2OStoreDetailFragment::class.java)
                launcher.arguments = bundle
                launcher.start(context)
            }
            10 -> {
                // The clicked view must be an AppCompatTextView, because its text is the phone
                // number to dial.
                val text = (v as AppCompatTextView).text
                val context = fragment.context
                val intent = Intent("android.intent.action.DIAL")
                // Text already holding "tel:" is parsed as is; otherwise the scheme is prepended,
                // so "12345" becomes "tel:12345".
                intent.data = if (text.toString().contains("tel:")) Uri.parse(text.toString())
                    else Uri.parse("tel:$text")
                // ACTION_DIAL only opens the dialer and does not place the call; the resolve check
                // avoids starting an intent that no installed app can handle.
                if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(intent)
                } else {
                    val message = context.getString(BaseStrings.no_dialing_function_message)
                    // Uses the application context so the toast does not depend on the screen that
                    // raised it.
                    Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
                }
            }
            else -> BlogNavigator.navigateToSalePage(fragment.context,
                fragment.coupon!!.salePageId)
        }
    }

}
