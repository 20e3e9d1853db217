package app.auth

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates for [SharedPreferences].
 *
 * It supports [Int], [Long], [Float], [Boolean], [String] and [Set] of [String] as value.
 *
 * @param prefs SharedPreference
 * @param key The key of the preference
 * @param default Initial default value for its preference.
 * @param strategy Commit changes in the current editor to the SharedPreference.
 * By defaults, commit with [CommitStrategy.SYNC] in [setValue].
 */
internal class PreferenceDelegate<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: () -> T,
    private val strategy: CommitStrategy
) : ReadWriteProperty<Any?, T> {

    /**
     * Wraps a fixed default in a lambda so both constructors share one lazily evaluated form.
     */
    constructor(
        preferences: SharedPreferences,
        keyName: String,
        defaultValue: T,
        strategy: CommitStrategy = CommitStrategy.SYNC,
    ) : this(preferences, keyName, { defaultValue }, strategy)

    /**
     * If there is no value for the key, [default] will be used.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = key
        // The runtime type of the default picks the preference getter, so T must match it.
        val defaultValue = default()

        @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
        val value: T = when (defaultValue) {
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is String -> prefs.getString(key, defaultValue) ?: ""
            is Set<*> -> prefs.getStringSet(key, defaultValue as Set<String>) ?: hashSetOf<String>()
            else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
        } as T

        return value
    }

    @SuppressLint("ApplySharedPref")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {

        val key = key
        val editor = prefs.edit()

        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> {
                // Element type is checked on the first element only; an empty set is stored
                // as is.
                @Suppress("UNCHECKED_CAST")
                if (value.isEmpty() || value.iterator().next() is String)
                    editor.putStringSet(key, value as Set<String>)
                else throw IllegalArgumentException("This type cannot be saved into Preferences")
            }
            else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
        }.let {
            // SYNC blocks until written to disk; ASYNC returns immediately and writes in the
            // background.
            when (strategy) {
                CommitStrategy.SYNC -> editor.commit()
                CommitStrategy.ASYNC -> editor.apply()
            }
        }
    }
}
