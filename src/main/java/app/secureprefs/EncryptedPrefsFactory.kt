/*
 * Builds EncryptedSharedPreferences for a file name. If the keystore or keysets fail, it resets
 * the key material once and retries, then falls back to a process-wide in-memory store. A name
 * that has already fallen back keeps getting its memory instance, so later calls in this process
 * never reach the disk file.
 */
package app.secureprefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.download.ErrorReporter
import java.security.GeneralSecurityException
import java.security.KeyStore

object EncryptedPrefsFactory {
    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"

    /**
     * EncryptedPrefsCreator is itself the function, so the default factory wraps
     * createEncryptedPreferences with master-key setup and migration.
     */
    val defaultFactory: (Context, String, Boolean) -> SharedPreferences = EncryptedPrefsCreator

    // Falls back to in-memory preferences when encrypted ones cannot be created.
    fun createEncryptedPreferences(
        context: Context,
        name: String,
        key: MasterKey,
        isRetry: Boolean,
    ): SharedPreferences = runCatching {
        if (InMemoryPreferences.instances.containsKey(name)) {
            InMemoryPreferences.getInstance(name)
        } else {
            // Key names use AES256-SIV, which encrypts the same name the same way each time so it
            // can be looked up; values use AES256-GCM.
            EncryptedSharedPreferences.create(
                context,
                name,
                key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }.getOrElse { t ->
        when (t) {
            is GeneralSecurityException -> {
                // This is the second failure, and isRetry stops the recursion, so each call makes
                // at most two create attempts.
                if (isRetry) {
                    ErrorReporter.logger().log("generateEncryptedSharedPreferences retry fail")
                    ErrorReporter.logger().recordException(t)
                    InMemoryPreferences.getInstance(name)
                } else {
                    ErrorReporter.logger().log("generateEncryptedSharedPreferences fail, then reset master key")
                    ErrorReporter.logger().recordException(t)
                    // Drop the master key and the stored keysets, then try once more.
                    runCatching {
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        keyStore.deleteEntry(MASTER_KEY_ALIAS)
                        // Clears every file listed in PrefsFile, not only name, which drops the
                        // keysets and data they hold.
                        PrefsFile.values().forEach {
                            context.getSharedPreferences(it.rawValue, Context.MODE_PRIVATE)
                                .edit().clear().commit()
                        }
                    }.onFailure {
                        ErrorReporter.logger().log("generateEncryptedSharedPreferences reset master key fail")
                        ErrorReporter.logger().recordException(it)
                    }

                    // Runs even when the reset itself failed; the retry then either succeeds or
                    // ends in the memory store.
                    createEncryptedPreferences(context, name, key, true)
                }
            }
            else -> {
                // Any failure that is not a GeneralSecurityException skips the reset and goes
                // straight to the memory store.
                ErrorReporter.logger().recordException(t)
                InMemoryPreferences.getInstance(name)
            }
        }
    }
}
