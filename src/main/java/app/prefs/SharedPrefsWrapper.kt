/*
 * Implements SharedPreferences by forwarding every call to one fixed private preference file, so
 * code that takes a SharedPreferences can use this file without knowing its name. Android's
 * getSharedPreferences returns one cached object per name in a process, so all wrappers share the
 * same data and listeners.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsWrapper(context: Context) : SharedPreferences {

    /**
     * The file is opened eagerly when the wrapper is built, unlike the lazily opened files in the
     * other preference classes.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)

    /**
     * The returned editor writes to the underlying file only when the caller calls apply or
     * commit.
     */
    override fun edit(): SharedPreferences.Editor {
        return prefs.edit()
    }

    override fun getAll(): MutableMap<String, *> {
        return prefs.all
    }

    override fun getString(key: String?, defValue: String?): String? {
        return prefs.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return prefs.getStringSet(key, defValues)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return prefs.getFloat(key, defValue)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    override fun contains(key: String?): Boolean {
        return prefs.contains(key)
    }

    /**
     * The underlying SharedPreferences holds listeners weakly, so callers must keep their own
     * strong reference for callbacks to keep arriving.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
