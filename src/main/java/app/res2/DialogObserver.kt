/*
 * Turns each observed value into a dialog on the main activity, and the kind given at construction
 * picks one fixed branch for every value. Each branch casts the value to the event type it
 * expects, so a value of any other type throws ClassCastException. Several branches first save
 * timestamps, flags or counters to SharedPreferences, then build and show an AlertDialog or
 * DialogFragment. Announcement codes 101 and 103 show nothing right away: they start an app-info
 * query and pass the half-built dialog to a subscriber.
 */
package app.res2

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import androidx.core.content.edit
import androidx.lifecycle.Observer
import app.download.ApkDownloader
import app.cytero.mapping.CyteRoMapping.PopupType
import app.cytero.mapping.CyteRoUtil
import app.cytero.mapping.CyteRoMapping as ShopHomeDialogClickListener
import app.json.GsonProvider
import app.logout.ForceLogoutClickListener
import app.permission.ActivityCallback
import app.theme.ThemeManager
import app.res.ColorResources
import app.res.Layout2
import app.res.StringResources
import app.prefs.CalleNixPrefs
import com.torlanix.MainActivity
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.screenshotdetect.ScreenshotRequestDialog
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoShopCyteRo
import com.torlanix.data.model.cytero.CyteRoShopCyteRoList
import com.torlanix.callenix.CalleNix
import com.torlanix.views.ShopHomeDialogFragment
import app.config.AppConfig
import java.util.ArrayList
import app.resources.StringIds
import callero.Router

/**
 * Since kind never changes, one instance handles only one event type; each event type needs its
 * own observer.
 */
class DialogObserver(
    private val activity: MainActivity,
    private val kind: Int
) : Observer<Any> {

    override fun onChanged(obj: Any) {
        when (kind) {
            0 -> {
                // The cast only checks the type, and nothing is read from the value.
                obj as StabilityMarkerTwo
                val holder = activity.activityHolder
                // The dialog cannot be cancelled, so the OK button and its
                // FinishActivityClickListener are the only way out.
                AlertDialog.Builder(holder.activity)
                    .setPositiveButton(StringIds.ok, FinishActivityClickListener(holder))
                    .setMessage(StringIds.shop_closed)
                    .setTitle(StringIds.notice)
                    .setCancelable(false)
                    .show()
            }
            1 -> {
                val event = obj as ShowAnnouncementEvent
                val message = event.message
                val code = event.code

                // The builder holds only the message here; each code below adds its own title and
                // buttons.
                val dialogBuilder = AlertDialog.Builder(activity)
                    .setMessage(message)

                // The downloader is built for every announcement but used only by codes 101 and
                // 103.
                val apkDownloader = ApkDownloader(activity, RxPermissionChecker(ActivityCallback(activity)))

                // Codes other than 101, 103, 105 and 201 show no dialog.
                when (code) {
                    101 -> {
                        val maxCount = AppConfig.instance.getMaxCount()
                        // The subscriber gets both the query result and the dialog builder, and it
                        // decides when and how the dialog is shown.
                        val payload = activity.appInfoRepository.queryAppInfo(maxCount)

                        val subscriber = PrimaryAlertSubscriber(activity, dialogBuilder, apkDownloader)
                        activity.addDisposable(payload.subscribeWith(subscriber))
                    }

                    103 -> {
                        val maxCount = AppConfig.instance.getMaxCount()
                        val payload = activity.appInfoRepository.queryAppInfo(maxCount)

                        // This runs the same query as code 101; only the subscriber class differs.
                        val subscriber = SecondaryAlertSubscriber(activity, dialogBuilder, apkDownloader)
                        activity.addDisposable(payload.subscribeWith(subscriber))
                    }

                    105 -> {
                        // The builder is cancelable by default, so a listener is attached both to
                        // OK and to cancelling (back press or touch outside), and both get the
                        // activity.
                        dialogBuilder
                            .setPositiveButton(StringIds.ok, FinishOnClickListener(activity))
                            .setOnCancelListener(FinishOnCancelListener(activity))
                            .setTitle(StringIds.announcement_closeapp)
                            .show()
                    }
                    201 -> {
                        // The dismiss listener runs however the dialog closes, while the OK
                        // listener runs only for that button.
                        dialogBuilder
                            .setPositiveButton(StringIds.ok, NoOpClickListener(activity))
                            .setOnDismissListener(MainActivityDismissListener(activity))
                            .setTitle(StringIds.announcement_announce)
                            .show()
                    }
                }
            }
            2 -> {
                val event = obj as ShowForceLogoutEvent
                val forceLogoutHelper = activity.forceLogoutHelper
                // The dialog uses the helper's context and cannot be cancelled, so the confirm
                // button is the only exit.
                AlertDialog.Builder(forceLogoutHelper.context)
                    .setMessage(event.message)
                    .setPositiveButton(StringIds.force_logout_confirm, ForceLogoutClickListener(forceLogoutHelper))
                    .setCancelable(false)
                    .show()
            }
            3 -> {
                obj as StabilityMarkerThree
                // The login button opens the login route with no extra arguments.
                val loginClickListener = DialogInterface.OnClickListener { _, _ ->
                    Router.loginRoute().navigate(activity, null)
                }
                val updateMemberInfoAction = UpdateMemberInfoAction.INSTANCE
                // Closing the dialog lets the next queued popup show.
                val routerInfoBuilder = DialogInterface.OnDismissListener {
                    activity.popupDispatcher.showNextPopup()
                }
                val view = LayoutInflater.from(activity)
                    .inflate(Layout2.blur_notify_dialog_layout, null)
                // The dialog is built with the appcompat builder, whose show() returns the dialog.
                // Buttons exist only after show(), so getButton must come after this call.
                val blurDialog = androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setView(
                        LayoutInflater.from(activity).inflate(Layout2.blur_notify_dialog_layout, null),
                    )
                    .setPositiveButton(activity.getText(StringResources.blur_notify_dialog_login_button), loginClickListener)
                    .setNegativeButton(activity.getText(StringResources.blur_notify_dialog_cancel_button), updateMemberInfoAction)
                    .setCancelable(false)
                    .setOnDismissListener(routerInfoBuilder)
                    .show()
                // The android.app button constants have the same values as DialogInterface's, so
                // they also work on the appcompat dialog.
                val btnPositive: Button = blurDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val themeManager = ThemeManager.getInstance()
                // The default UI colour is passed through the theme manager, so both buttons
                // follow the current theme.
                btnPositive.setTextColor(
                    themeManager.getThemeColor(activity.resources.getColor(ColorResources.ui_default))
                )

                val btnNegative: Button = blurDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                btnNegative.setTextColor(
                    ThemeManager.getInstance()
                        .getThemeColor(activity.resources.getColor(ColorResources.ui_default))
                )
            }
            4 -> {
                val event = obj as ShowCouponPopupEvent
                val helper = activity.cyteRoHelper
                val type = event.type
                val number = event.number
                val data = event.data

                // The trigger time is saved synchronously before the popup type is checked, so it
                // is recorded even when an unknown type returns early below.
                val currentTimeMillis = System.currentTimeMillis()
                val editor = helper.cyteRoPrefs.prefs.edit()
                editor.putLong("com.ecouponshare.last.trigger", currentTimeMillis)
                editor.commit()

                // These defaults remain when a branch finds no coupon: id -1 and an empty big
                // title.
                var cyteRoId = -1L
                var bigTitle = ""
                // These are declared without values, so every branch that does not return has to
                // assign all three.
                val title: String
                val subTitle: String
                val positiveText: String
                when (type) {
                    PopupType.FirstDownLoadCyteRo -> {
                        // The "shown" flag is stored before the detail is looked up, so it is set
                        // even when no coupon detail exists.
                        val shownEditor = helper.cyteRoPrefs.prefs.edit()
                        shownEditor.putBoolean("com.cytero.is.firstdownload.dialog.showed", true)
                        shownEditor.commit()
                        val detail: CyteRoDetail? = helper.getFirstDownloadCyteRo()
                        if (detail != null) {
                            cyteRoId = detail.Id
                        }
                        // For example, number 3 gives the plural title with "3"; number 1 with a
                        // detail gives its discount text; number 1 without a detail leaves the big
                        // title empty.
                        if (number > 1) {
                            bigTitle = helper.activity.getString(
                                StringIds.shop_home_cytero_first_download_dialog_big_title_ecoupons,
                                number.toString()
                            )
                        } else if (detail != null) {
                            bigTitle = CyteRoUtil.getDiscountText(helper.activity, detail)
                        }
                        title = helper.activity.getString(StringIds.shop_home_cytero_first_download_dialog_title_v3_coupon)
                        subTitle = helper.activity.getString(StringIds.shop_home_cytero_first_download_dialog_sub_title_v2)
                        positiveText = helper.activity.resources.getString(StringIds.shop_home_dialog_right_btn)
                    }
                    PopupType.FirstDownLoadCoupon -> {
                        val shownEditor = helper.cyteRoPrefs.prefs.edit()
                        shownEditor.putBoolean("com.coupon.is.firstdownload.dialog.showed", true)
                        shownEditor.commit()
                        bigTitle = helper.activity.getString(StringIds.shop_home_cytero_first_download_dialog_big_title_coupon)
                        title = helper.activity.getString(StringIds.shop_home_cytero_first_download_dialog_title_v3_coupon)
                        subTitle = helper.activity.getString(StringIds.shop_home_cytero_first_download_dialog_sub_title_v2)
                        positiveText = helper.activity.resources.getString(StringIds.shop_home_dialog_right_btn)
                        // Unlike the CyteRo case, the id comes from the event data, not from the
                        // helper.
                        cyteRoId = data!!.couponId.toLong()
                    }
                    PopupType.CyteRoDrawOut -> {
                        val drawOutCyteRo = helper.drawOutCyteRo
                        if (drawOutCyteRo != null) {
                            // The drawn coupon is added to the stored list, which is saved back as
                            // JSON, so the shared list includes it afterwards.
                            var list = helper.cyteRoPrefs.getSharedCyteRoList()
                            if (list == null) {
                                // No stored list yet: start one with a single empty shop entry
                                list = CyteRoShopCyteRoList()
                                list.ShopCyteRoList = ArrayList()
                                list.ShopCyteRoList.add(CyteRoShopCyteRo())
                                list.ShopCyteRoList[0].CyteRoList = ArrayList()
                            }
                            // The coupon always goes into the first shop entry, whatever the
                            // number of shops in the stored list.
                            list.ShopCyteRoList[0].CyteRoList.add(drawOutCyteRo)
                            val listEditor = helper.cyteRoPrefs.prefs.edit()
                            listEditor.putString("com.ecouponshare.promotion", GsonProvider.gson.toJson(list))
                            listEditor.commit()
                            bigTitle = CyteRoUtil.getDiscountText(helper.activity, drawOutCyteRo)
                            title = helper.activity.getString(StringIds.shop_home_cytero_draw_out_dialog_title)
                            subTitle = helper.activity.getString(StringIds.shop_home_cytero_draw_out_dialog_sub_title)
                            positiveText = helper.activity.resources.getString(StringIds.shop_home_dialog_right_btn_draw_out)
                            cyteRoId = drawOutCyteRo.Id
                        } else {
                            title = ""
                            subTitle = ""
                            positiveText = ""
                        }
                    }
                    else -> return
                }

                val fragment = ShopHomeDialogFragment()
                val bundle = Bundle()
                bundle.putString("ShopHomeDialogFragment.BigTittle", bigTitle)
                bundle.putCharSequence("ShopHomeDialogFragment.Tittle", title)
                bundle.putString("ShopHomeDialogFragment.SubTittle", subTitle)
                bundle.putString("ShopHomeDialogFragment.PositiveText", positiveText)
                fragment.arguments = bundle
                // cyteRoId stays -1 when no coupon was found.
                fragment.listener = ShopHomeDialogClickListener(helper, cyteRoId, type)
                fragment.show(helper.activity.supportFragmentManager, "ShopHomeDialog")
            }
            5 -> {
                // The destructuring takes the event's first component, which is the ad wrapper.
                val (calleNixWrapper) = obj as ShowAdEvent
                val calleNixPrefs = CalleNixPrefs.getInstance(activity)
                calleNixPrefs.updateTimestamp = calleNixWrapper.updateTimestamp
                calleNixPrefs.prefs.edit()
                    .putLong("com.torlanix.shareprefs.popup.ad.last.show.time", System.currentTimeMillis())
                    .commit()
                // Each display lowers the per-day count by one, so 3 becomes 2.
                calleNixPrefs.displayFrequencyPerDay = calleNixPrefs.displayFrequencyPerDay - 1

                val bundle = Bundle()
                bundle.putParcelable("arg_popup_ad_data", calleNixWrapper)

                val calleNix = CalleNix()
                calleNix.arguments = bundle

                // The activity keeps a reference to the ad fragment it is showing.
                activity.calleNix = calleNix
                calleNix.show(activity.supportFragmentManager, "")
            }
            else -> {
                obj as StabilityMarkerOne
                // The in-memory flag is the only check, and it is set before the dialog shows, so
                // an activity instance requests at most once; the saved preference is written but
                // not read here.
                if (!activity.isScreenshotPermissionRequested) {
                    activity.isScreenshotPermissionRequested = true
                    activity.prefs.edit {
                        putBoolean(
                            "com.torlanix.reuqest.screenshot.detect.permission",
                            true
                        )
                    }

                    val pickerDialog = ScreenshotRequestDialog()
                    pickerDialog.setCancelable(false)
                    // The button clicks go to a listener wrapping the activity, and the dialog
                    // cannot be cancelled, so the user has to choose a button.
                    pickerDialog.setOnBtnClickListener(ActivityRef(activity))
                    pickerDialog.show(activity.supportFragmentManager, "screenshotRequestDialog")
                }
            }
        }
    }
}
