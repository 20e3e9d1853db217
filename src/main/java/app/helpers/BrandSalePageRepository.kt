package app.helpers

import android.content.Context
import android.content.SharedPreferences
import app.favorite.model.FavoriteItem
import app.res2.AppContextHolder

/**
 * The member's favourite sale pages kept on the device, each stored under its id as a string, so
 * favourite buttons show their state without asking the server.
 */
class BrandSalePageRepository(context: Context?) {

    val prefs: SharedPreferences = (context ?: AppContextHolder.context)
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The ids of the favourite sale pages as [prefs] holds them now, so every button reads what any
     * other one saved.
     */
    val favoriteIds: Set<String>
        get() = prefs.all.keys.toSet()

    /** The ids written to [prefs] are the favourites; [favoriteIds] reads them from there. */
    fun save() = Unit

    /** Keeps exactly the sale pages of [items] as the favourites. */
    fun save(items: List<FavoriteItem>) {
        prefs.edit().apply {
            clear()
            for (item in items) {
                val id = item.salePageId ?: continue
                putInt(id.toString(), id.toInt())
            }
        }.apply()
        save()
    }

    companion object {
        private const val PREFERENCES_NAME = "com.torlanix.trace.favorites"
    }
}
