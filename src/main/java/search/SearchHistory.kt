package search

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/**
 * The keywords the user searched for, kept on the device, oldest first. A keyword searched again
 * moves to the end; only the latest [MAX_COUNT] are kept.
 */
class SearchHistory(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The stored keywords, oldest first. */
    fun getHistory(): Collection<String> {
        val json = prefs.getString(KEY_HISTORY, null) ?: return emptyList()
        val array = JSONArray(json)
        return (0 until array.length()).map { array.getString(it) }
    }

    fun addHistory(keyword: String) {
        val history = getHistory().toMutableList()
        history.remove(keyword)
        history.add(keyword)
        save(history.takeLast(MAX_COUNT))
    }

    fun clearHistory() {
        prefs.edit().remove(KEY_HISTORY).apply()
    }

    private fun save(history: List<String>) {
        prefs.edit().putString(KEY_HISTORY, JSONArray(history).toString()).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "com.torlanix.search.history"
        private const val KEY_HISTORY = "keywords"
        private const val MAX_COUNT = 10
    }
}
