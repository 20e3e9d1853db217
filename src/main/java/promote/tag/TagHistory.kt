package promote.tag

import android.content.SharedPreferences

/**
 * The ids of the promotion tags whose prompts were already shown, oldest first, kept in
 * [preferences].
 */
class TagHistory(private val preferences: SharedPreferences) {

    var recentTagIds: List<Int>
        get() = preferences.getString(KEY_RECENT_TAG_IDS, "")
            ?.split(",")
            ?.mapNotNull { it.toIntOrNull() }
            ?: emptyList()
        set(value) {
            preferences.edit().putString(KEY_RECENT_TAG_IDS, value.joinToString(",")).apply()
        }

    companion object {
        private const val KEY_RECENT_TAG_IDS = "com.torlanix.promotion.recenttagids"
    }
}
