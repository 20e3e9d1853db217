package app.secureprefs

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.MasterKey

object EncryptedPrefsCreator: (Context, String, Boolean) -> SharedPreferences {
    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    private const val SECURE_PREFS_IS_MIGRATED = "com.torlanix.shareprefs.crypto.is_migrated"
    override fun invoke(context: Context, name: String, migrate: Boolean): SharedPreferences {
        // A 256-bit AES-GCM key with no padding, created under the same alias that the factory
        // deletes on reset.
        val spec = KeyGenParameterSpec.Builder(
            MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
        val key = MasterKey.Builder(context)
            .setKeyGenParameterSpec(spec)
            .build()

        // The result may be memory-only; migration then writes the plain data into memory and
        // keeps the plain file, so the data outlives the process.
        val encryptedPreferences = EncryptedPrefsFactory.createEncryptedPreferences(context, name, key, false)

        if (!migrate) {
            return encryptedPreferences
        }

        val unEncryptedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

        // The flag is stored inside the encrypted file, so wiping that file causes migration to
        // run again.
        if (encryptedPreferences.getBoolean(SECURE_PREFS_IS_MIGRATED, false)) {
            return encryptedPreferences
        }

        // Plain values move to the encrypted file; only the keysets stay in the plain file (all of
        // it stays when the result is memory-only).
        val encryptedPrefsData = unEncryptedPreferences.all
            .filterNot {
                // These entries hold the keysets used by the encrypted file of the same name, so
                // they must stay in the plain file.
                it.key == "__androidx_security_crypto_encrypted_prefs_key_keyset__" || it.key == "__androidx_security_crypto_encrypted_prefs_value_keyset__"
            }
        val unEncryptedPrefsData = unEncryptedPreferences.all
            .filter {
                it.key == "__androidx_security_crypto_encrypted_prefs_key_keyset__" || it.key == "__androidx_security_crypto_encrypted_prefs_value_keyset__"
            }

        // The plain file is cleared before the encrypted write, so a crash between the two commits
        // loses the migrated values.
        if (encryptedPreferences !is InMemoryPreferences) {
            unEncryptedPreferences.edit().clear().apply { putAll(unEncryptedPrefsData) }.commit()
        }
        encryptedPreferences.edit()
            .putBoolean(SECURE_PREFS_IS_MIGRATED, true)
            .apply { putAll(encryptedPrefsData) }
            .commit()

        return encryptedPreferences
    }

    /**
     * Writes each entry with the putter of its stored type, as SharedPreferences.getAll returns
     * them.
     */
    private fun SharedPreferences.Editor.putAll(values: Map<String, *>) {
        values.forEach { (key, value) ->
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                is Set<*> -> putStringSet(key, value.filterIsInstance<String>().toSet())
            }
        }
    }
}
