package app.auth

import android.content.SharedPreferences
import java.util.HashSet

/**
 * Check if we have done sharedPreference migration.
 *
 * @return Boolean true - if we already migrated old sharedPreference to new one, otherwise, return false.
 */
fun SharedPreferences.hasMigrated(): Boolean {
    // False until migratePreferences has run at least once on these preferences.
    return getBoolean("com.torlanix.sharepreference.migration.hasmigrated", false)
}

/**
 * Migrate from old sharedPreference to new one.
 *
 * @param oldPrefs The old SharedPreferences.
 * @param migrateTarget Should migrate from old sharedPreference to new one.
 *
 */
fun SharedPreferences.migratePreferences(
    oldPrefs: SharedPreferences,
    migrateTarget: List<PreferenceEntry>,
) {

    // Both editors batch changes so each file is written by a single commit.
    val oldEditor = oldPrefs.edit()
    val newEditor = edit()

    for (it in migrateTarget) {

        // Keys absent from the old preferences are skipped and never written here.
        if (oldPrefs.contains(it.key)) {
            when (it.type) {
                // Defaults only matter if the stored type differs from the declared type.
                PreferenceDataType.String -> newEditor.putString(it.key, oldPrefs.getString(it.key, ""))
                PreferenceDataType.Int -> newEditor.putInt(it.key, oldPrefs.getInt(it.key, 0))
                PreferenceDataType.Long -> newEditor.putLong(it.key, oldPrefs.getLong(it.key, 0L))
                PreferenceDataType.Float -> newEditor.putFloat(it.key, oldPrefs.getFloat(it.key, 0f))
                PreferenceDataType.Boolean -> newEditor.putBoolean(it.key, oldPrefs.getBoolean(it.key, false))
                PreferenceDataType.StringSet -> newEditor.putStringSet(it.key, oldPrefs.getStringSet(it.key, HashSet()))
            }
            // After migration done, remove the old key from the old SharedPreferences.
            oldEditor.remove(it.key)
        }

    }

    // Marks completion even when no key was present, so migration never reruns.
    newEditor.putBoolean("com.torlanix.sharepreference.migration.hasmigrated", true)
    // The new values are committed before the old keys are removed, and the old keys are only
    // removed once that commit succeeds.
    if (newEditor.commit()) {
        oldEditor.commit()
    }
}

/**
 * Static entry points to the migration functions above, for callers that name the migration
 * rather than call it on the preferences; isMigrated and migrate are the same steps under their
 * shorter names.
 */
object PreferenceMigration {
    @JvmStatic
    fun hasMigrated(prefs: SharedPreferences): Boolean = prefs.hasMigrated()

    @JvmStatic
    fun isMigrated(prefs: SharedPreferences): Boolean = prefs.hasMigrated()

    @JvmStatic
    fun migratePreferences(
        prefs: SharedPreferences,
        oldPrefs: SharedPreferences,
        migrateTarget: List<PreferenceEntry>,
    ) = prefs.migratePreferences(oldPrefs, migrateTarget)

    @JvmStatic
    fun migrate(
        prefs: SharedPreferences,
        oldPrefs: SharedPreferences,
        migrateTarget: List<PreferenceEntry>,
    ) = prefs.migratePreferences(oldPrefs, migrateTarget)
}
