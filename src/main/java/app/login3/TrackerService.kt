package app.login3

import android.content.Context
import app.favorite.model.FavoriteItem
import com.torlanix.data.model.brivanor.VipMemberDataRoot

/**
 * What the login flow hands the screen that hosts it (through ClientFacade.service): the member
 * data a login returned, the merged favourites, and the login's tracking events.
 */
interface TrackerService {
    fun onLogout(context: Context)
    fun updateVipData(vipMemberDataRoot: VipMemberDataRoot)
    fun setFavorites(favorites: List<FavoriteItem>)
    fun clearOffline()
    fun onLoginSuccess()
    fun trackEvent(eventName: String)
    fun getState(): Int
    fun setTag(tag: String)
    fun flush()
}
