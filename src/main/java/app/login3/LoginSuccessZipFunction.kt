/*
 * Combines six results fetched after a member logs in and applies them as side effects through the
 * login handler's context. It stores VIP data and favorites through ClientFacade, signals the
 * logged-in state, saves display settings as JSON and sets first-download preference flags. It
 * then picks one of four outcomes. These depend on whether either first-download coupon response
 * carried data, and on helper.initialized plus the registration settings. The outcomes are a
 * coupon dialog, a toast with navigation to the settings screen, a plain success toast, or
 * navigation alone. Because it shows toasts and dialogs, apply must run on a thread with a Looper,
 * normally the UI thread.
 */
package app.login3

import api.ApiReturnCode
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import app.backinstock.DensityUtils
import app.favorite.model.FavoriteItem
import app.login.di.LoginModuleComponent as LoginComponent
import app.login2.LoginComponentHolder
import app.lanbetro.MemberRegistrationChecks
import app.lanbetro.BrivaNorSettings
import app.prefs.PreferenceProvider
import app.res2.AppContextHolder
import app.res2.PreferenceUtil
import app.theme.ThemeManager
import app.ui.click.ClickDispatcher
import app.coupon.detail2.ClientFacade
import callero.Router
import app.router2.brivaNorSettingRouteNoArgs

import com.torlanix.data.model.cytero.CyteRoFirstDownloadByAutoResponse
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.php.PhpCouponFirstDownloadByAutoResponse
import com.torlanix.graphql.api.FavoriteListQuery

import io.reactivex.functions.Function6
import com.apollographql.apollo.api.Response as ApiResponse
import environment.AppEnvironment

internal class LoginSuccessZipFunction(private val helper: MemberLoginHandler) : Function6<VipMemberDataRoot, String, ApiResponse<FavoriteListQuery.Data>, VIPMemberDisplaySettings, CyteRoFirstDownloadByAutoResponse, PhpCouponFirstDownloadByAutoResponse, Any> {
    override fun apply(vipMemberDataRoot: VipMemberDataRoot, s: String, favoriteList: ApiResponse<FavoriteListQuery.Data>, vipMemberDisplaySettings: VIPMemberDisplaySettings, cyteroFirstDownloadByAutoResponse: CyteRoFirstDownloadByAutoResponse, couponFirstDownloadByAutoResponse: PhpCouponFirstDownloadByAutoResponse): Any {
        // The return code is compared as a string against API0001. The toast below appears only
        // when the code differs from it, and processing continues either way.
        if (vipMemberDataRoot.returnCode != ApiReturnCode.API0001.toString()) {
            Toast.makeText(
                helper.context.applicationContext,
                helper.context.resources.getString(R.string.user_login_success),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Each ClientFacade call is skipped without error when service is null, so VIP data and
        // favorites are then not stored.
        ClientFacade.getInstance().service?.updateVipData(vipMemberDataRoot)
        (LoginComponentHolder.getLoginComponent() as LoginComponent).loginStateNotifier.notifyLoggedIn()
        // Null entries are dropped and each remaining favorite is wrapped in FavoriteItem. When
        // data or favorite is null, setFavorites is not called at all. An empty list is set only
        // when the list exists but holds nothing or only nulls.
        favoriteList.data?.favorite?.filterNotNull()?.map { FavoriteItem(it) }?.let {
            ClientFacade.getInstance().service?.setFavorites(it)
        }

        // Display settings are kept as a JSON string under a fixed key in their own private
        // preferences file. apply() writes to disk asynchronously.
        AppEnvironment.getGson()
            .toJson(vipMemberDisplaySettings)
            .also { data ->
                AppContextHolder.getContext()
                    .getSharedPreferences(
                        "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                        Context.MODE_PRIVATE
                    )
                    .edit()
                    .putString(
                        "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings",
                        data
                    )
                    .apply()
            }

        // Unlike the apply() above, commit() writes synchronously on this thread before the method
        // continues.
        val lastEnableFirstDownloadCouponAutomaticallyCollectSettingPrefs = PreferenceProvider[helper.context].edit()
        lastEnableFirstDownloadCouponAutomaticallyCollectSettingPrefs
            .putBoolean(
                "com.cytero.is.firstdownload.can.auto.draw",
                true
            )
            .commit()

        val registrationSetting = BrivaNorSettings.registrationSetting

        // data?.isNullOrEmpty() == false holds only for non-null, non-empty data. With null data
        // the left side is null, which does not equal false. With an empty list it is true, which
        // also fails the check.
        if (cyteroFirstDownloadByAutoResponse.data?.isNullOrEmpty() == false
            || couponFirstDownloadByAutoResponse.data?.isNullOrEmpty() == false
        ) {
            val prefs = PreferenceProvider[helper.context]
            if (cyteroFirstDownloadByAutoResponse.data?.isNullOrEmpty() == false) {
                PreferenceUtil.saveBooleanPreference(
                    prefs,
                    "com.cytero.is.firstdownload.picked",
                    true
                )
            }
            if (couponFirstDownloadByAutoResponse.data?.isNullOrEmpty() == false) {
                PreferenceUtil.saveBooleanPreference(
                    prefs,
                    "com.coupon.is.firstdownload.picked",
                    true
                )
            }
            // && binds tighter than ||, so the last two checks form one term. Example: not
            // initialized, feature enabled, registration setting enabled, and neither opt-in nor
            // required-profile-only gives true and shows the dialog. If either of those two
            // profile checks passes instead, the else branch sends the member to the settings
            // screen.
            if (helper.initialized ||
                !BrivaNorSettings.isBrivaNorEnabled ||
                !MemberRegistrationChecks.isRegistrationSettingEnabled(registrationSetting) ||
                !MemberRegistrationChecks.isOptInAndRequiredProfile(registrationSetting) &&
                !MemberRegistrationChecks.isRequiredProfileOnly(registrationSetting)
            ) {
                val toastMessage = helper.context.getString(R.string.login_firstdownload_coupon_success)
                val subToastMessage = helper.context.getString(R.string.login_firstdownload_coupon_see)
                // Inflated without a parent because the AlertDialog supplies its own container.
                // The three TextViews are then looked up by id in this layout.
                val container = LayoutInflater.from(helper.context).inflate(R.layout.login_first_download_coupon_collect_dialog, null)
                val message = container.findViewById<TextView>(R.id.coupon_collect_msg)
                val subMessage = container.findViewById<TextView>(R.id.coupon_collect_sub_msg)
                val positiveBtn = container.findViewById<TextView>(R.id.coupon_collect_positive_btn)
                message.text = toastMessage
                subMessage.text = subToastMessage
                ThemeManager.current().applyTheme(positiveBtn)
                // Click handling for the button is delegated to ClickDispatcher, which receives
                // the login handler.
                positiveBtn.setOnClickListener(ClickDispatcher(helper))

                val alertDialog = AlertDialog.Builder(helper.context).apply {
                    setView(container)
                    setCancelable(false)
                }.show()

                // 280 dp is converted to pixels for the current screen density and used as the
                // fixed dialog width, with height wrapping the content.
                val pxWidth = DensityUtils.dpToPx(280f)

                // The window is adjusted after show(). The transparent background leaves only the
                // inflated layout's own drawing visible.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.window!!.setLayout(pxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                val toastMessage = helper.context.getString(R.string.login_registration_setting_flow_firstdownload_coupon_success)

                Toast.makeText(helper.context.applicationContext, toastMessage, Toast.LENGTH_SHORT).show()

                // Navigates to the settings screen without arguments, in place of the coupon
                // dialog.
                Router.defaultRouter.brivaNorSettingRouteNoArgs()
                    .navigate(helper.context, null)

                // finish() is called only when the context is an Activity, closing that Activity.
                // Any other kind of context is left as is.
                if (helper.context is Activity) {
                    helper.context.finish()
                }
            }
        } else {
            // Same condition as in the coupon branch. When true, the login finishes in place with
            // a toast; otherwise it navigates to settings.
            if (helper.initialized ||
                !BrivaNorSettings.isBrivaNorEnabled ||
                !MemberRegistrationChecks.isRegistrationSettingEnabled(registrationSetting) ||
                !MemberRegistrationChecks.isOptInAndRequiredProfile(registrationSetting) &&
                !MemberRegistrationChecks.isRequiredProfileOnly(registrationSetting)
            ) {
                // Offline data in the client service is cleared only on this path, where no
                // first-download coupon was received.
                ClientFacade.getInstance().service?.clearOffline()
                Toast.makeText(
                    helper.context,
                    helper.context.getString(R.string.user_login_success),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Router.defaultRouter.brivaNorSettingRouteNoArgs()
                    .navigate(helper.context, null)

                if (helper.context is Activity) {
                    helper.context.finish()
                }
            }
        }

        // The zip result carries no data; it only signals that all the side effects above have
        // run.
        return Any()
    }
}
