/*
 * Implements SharedPreferences entirely in memory, so values last only as long as the process.
 * Reads go straight to one synchronized map. Writes are staged in an editor and merged into that
 * map under its lock when commit or apply runs, and then registered listeners are told of each put
 * key. The companion keeps one instance per file name, which is how the encrypted factory returns
 * the same store on every later call.
 */
package app.secureprefs

import android.content.SharedPreferences
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class InMemoryPreferences : SharedPreferences {
    private val values = Collections.synchronizedMap(mutableMapOf<String, Any?>())
    private val listeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * Returns the live backing map itself, so callers see later commits, and any change they make
     * lands in the store.
     */
    override fun getAll(): MutableMap<String, *> = values

    /**
     * The safe cast turns a missing key, a value of another type or a stored null into defValue.
     */
    override fun getString(key: String?, defValue: String?): String? = values[key] as? String ?: defValue

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        // Unlike the other getters, a null default yields a new empty set instead of null.
        return (values[key] as? MutableSet<String>) ?: defValues ?: mutableSetOf()
    }

    override fun getInt(key: String?, defValue: Int): Int = values[key] as? Int ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = values[key] as? Long ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = values[key] as? Float ?: defValue

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = values[key] as? Boolean ?: defValue

    override fun contains(key: String?): Boolean = values.containsKey(key)

    override fun edit(): SharedPreferences.Editor = InMemoryEditor()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)
    }

    // Collects changes and writes them into the shared map on commit or apply.
    private inner class InMemoryEditor : SharedPreferences.Editor {
        private val pendingValues = mutableMapOf<String, Any?>()
        private val pendingRemovals = mutableSetOf<String>()
        private var clearRequested = false

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            // A null value is kept as a key mapped to null, so contains reports true while
            // getString returns the default.
            pendingValues[key] = value
            return this
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
            pendingValues[key] = values
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            pendingValues[key] = value
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            pendingValues[key] = value
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            pendingValues[key] = value
            return this
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            pendingValues[key] = value
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            // Drops a staged put; a key already committed is removed from the shared map on commit.
            pendingValues.remove(key)
            pendingRemovals.add(key)
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            // Empties this editor's staged changes; committed values are removed on commit.
            pendingValues.clear()
            clearRequested = true
            return this
        }

        /**
         * Always reports success; commit and apply both write synchronously on the calling thread.
         */
        override fun commit(): Boolean {
            storePending()
            notifyListeners()
            return true
        }

        override fun apply() {
            storePending()
            notifyListeners()
        }

        /**
         * The order is clear, then removals, then puts, so puts win. For example,
         * clear().putInt("b", 2) on {a=1} leaves {b=2}, and a key removed and then put again keeps
         * the new value.
         */
        private fun storePending() {
            synchronized(values) {
                if (clearRequested) values.clear()
                pendingRemovals.forEach { values.remove(it) }
                values.putAll(pendingValues)
            }
        }

        /**
         * Only keys staged by a put are reported, once per listener; keys dropped by remove or
         * clear raise no callback.
         */
        private fun notifyListeners() {
            listeners.forEach { listener ->
                pendingValues.forEach { (key, _) ->
                    listener.onSharedPreferenceChanged(this@InMemoryPreferences, key)
                }
            }
        }
    }

    companion object {
        /**
         * Shared across the process and read directly by EncryptedPrefsFactory to tell whether a
         * name already fell back.
         */
        val instances = ConcurrentHashMap<String, InMemoryPreferences>()

        fun getInstance(name: String): InMemoryPreferences {
            // The insert only happens if the name is still absent, so racing threads share one instance.
            return instances.getOrPut(name) { InMemoryPreferences() }
        }
    }
}
