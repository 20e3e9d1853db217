package app.login.ui

import android.content.Context
import android.content.Intent
import app.favorite.model.FavoriteItem
import com.torlanix.data.model.brivanor.VipMemberDataRoot

/**
 * What the login screens need from the activity that hosts them: storing what the sign-in
 * returned, refreshing the cart count and favourites, SMS consent and the Facebook callbacks.
 */
interface LoginHost {
    fun saveMemberData(memberData: VipMemberDataRoot)
    fun showCoupon(context: Context)
    fun saveCountryCode(countryCode: String)
    fun saveCellPhone(cellPhone: String)
    fun loadCartItemCount()
    fun saveFavorites(data: List<FavoriteItem>)
    fun getVersionRequestCode(): Int
    fun getVersionName(): String
    fun startSmsConsent()
    fun stopTrackers()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
