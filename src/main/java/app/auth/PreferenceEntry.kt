package app.auth

/**
 * Entry of preference.
 *
 * @param key The key of the preference.
 * @param type The type of the preference.
 */
data class PreferenceEntry(val key: String, val type: PreferenceDataType)
