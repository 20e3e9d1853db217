/*
 * Implements LoginHost by forwarding login-flow callbacks to a LoginMainActivity, the shared login
 * component and app-wide helpers. Member data and favorites go straight to the activity, while the
 * country code and phone number are written to LoginManager2 preferences. getVersionRequestCode
 * and getVersionName return the component's maxCount and baseUrl. Activity results reach the
 * component's Facebook callback manager after a phone session is started or stopped for the
 * Facebook login request code.
 */
package app.resources2

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.module.login.LoginMainActivity

import app.favorite.model.FavoriteItem
import app.coupon.detail2.PhoneShareprefsHelper
import app.helpers.ShoppingCartCountHelper
import app.login.ui.LoginHost
import app.login2.LoginComponentHolder
import app.resource.StringResources
import login.LoginManager2
import route.NyRouter

class LoginHostAdapter(
    private val context: Context,
    private val activity: LoginMainActivity
) : LoginHost {
    override fun saveMemberData(memberData: VipMemberDataRoot) {
        activity.updateVipData(memberData)
    }

    override fun showCoupon(context: Context) {
        NyRouter.build(StringResources.routingCouponListTabFragment).navigate(context, null)
    }

    override fun saveCountryCode(countryCode: String) {
        // commit() writes the preference synchronously before returning, unlike apply().
        LoginManager2(activity).preferences.edit().putString("com.torlanix.country.code", countryCode).commit()
    }

    override fun saveCellPhone(cellPhone: String) {
        LoginManager2(activity).preferences.edit().putString("torlaNixCellPhone", cellPhone).commit()
    }

    override fun loadCartItemCount() {
        ShoppingCartCountHelper.loadCartItemCount(LoginActivityCallback(activity, 0))
    }

    override fun saveFavorites(data: List<FavoriteItem>) {
        activity.setFavorites(data)
    }

    override fun getVersionRequestCode() = LoginComponentHolder.getLoginComponent().maxCount

    override fun getVersionName(): String {
        return LoginComponentHolder.getLoginComponent().baseUrl
    }

    override fun startSmsConsent() {
        // A null sender lets the consent prompt accept an SMS from any sender.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
    }

    override fun stopTrackers() {
        // The token tracker may be null; it is stopped only when present.
        LoginComponentHolder.getLoginComponent().fbComponent.loginHelper.let {
            it.tokenTracker?.stopTracking()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the Facebook login request code touches the phone session: RESULT_OK stops it and
        // any other result code starts it.
        if (CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                PhoneShareprefsHelper.getInstance().stopSession()
            } else {
                PhoneShareprefsHelper.getInstance().startSession()
            }
        }

        // Every result, whatever its request code, still goes to the callback manager so its
        // registered login callbacks are invoked.
        LoginComponentHolder.getLoginComponent().fbComponent.loginHelper.callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
