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

class LoginHostAdapter(
    private val context: Context,
    private val activity: LoginMainActivity
) : LoginHost {
    override fun saveMemberData(memberData: VipMemberDataRoot) {
        activity.mMemberHelper.updateMemberData(memberData)
    }

    override fun showCoupon(context: Context) {
        activity.couponNavigator.showCoupon(context)
    }

    override fun saveCountryCode(countryCode: String) {
        // commit writes synchronously, so the value is on disk once this returns.
        activity.loginPreferences.sharedPreferences.edit().putString("com.torlanix.country.code", countryCode).commit()
    }

    override fun saveCellPhone(cellPhone: String) {
        activity.loginPreferences.sharedPreferences.edit().putString("torlaNixCellPhone", cellPhone).commit()
    }

    override fun loadCartItemCount() {
        ShoppingCartCountHelper.loadCartItemCount(LoginActivityCallback(activity))
    }

    override fun saveFavorites(data: List<FavoriteItem>) {
        activity.mFavoriteManager!!.saveFavorites(data)
    }

    override fun getVersionRequestCode() = activity.mVersionCode

    override fun getVersionName(): String {
        return activity.mVersionName
    }

    override fun startSmsConsent() {
        // A null sender lets consent accept an SMS from any sender.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
    }

    override fun stopTrackers() {
        // Trackers may be null; only those present are stopped.
        activity.facebookLoginManager.helper.let {
            it.accessTokenTracker?.stopTracking()
            it.profileTracker?.stopTracking()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the Facebook login request code affects the phone session: success stops it, any
        // other result starts it.
        if (CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                PhoneShareprefsHelper.getInstance().stopSession()
            } else {
                PhoneShareprefsHelper.getInstance().startSession()
            }
        }

        // Every result is still forwarded to the Facebook callback manager, whatever the request
        // code.
        activity.facebookLoginManager.helper.callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
