/*
 * Keeps auth cookies in an encrypted preferences file, shared through one lazily built instance.
 * On construction, if the encrypted file is not yet reported as migrated, two string entries are
 * copied from the older preferences by PreferenceMigration. getAuth and getAuthCookie return the
 * stored auth value, and setAuth writes it synchronously.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.PreferenceDataType;
import app.auth.PreferenceEntry;
import app.auth.PreferenceMigration;
import app.secureprefs.PrefsFile;
import app.secureprefs.SecurePreferencesKt;

import java.util.ArrayList;

public final class CookieStore {

  public static CookieStore instance;
  public SharedPreferences prefs;

  public CookieStore(Context appContext) {
    prefs = SecurePreferencesKt.getEncryptedPreferences(appContext, PrefsFile.CookieStore, false);

    // Skipped whenever hasMigrated reports the encrypted file as done, so the copy does not repeat
    // on later constructions.
    if (!PreferenceMigration.hasMigrated(prefs)) {
      SharedPrefsWrapper sharedPrefsWrapper = new SharedPrefsWrapper(appContext);
      ArrayList<PreferenceEntry> preferences = new ArrayList<>();
      preferences.add(new PreferenceEntry("com.torlanix.cookie.uauth", PreferenceDataType.String));
      preferences.add(new PreferenceEntry("com.torlanix.cookie.auth", PreferenceDataType.String));
      PreferenceMigration.migratePreferences(
          prefs,
          sharedPrefsWrapper,
          preferences);
    }
  }

  public static synchronized CookieStore getInstance(Context appContext) {
    if (instance == null) {
      // Keeps the application context, so the singleton does not hold on to a screen's context
      // after that screen ends.
      instance = new CookieStore(appContext.getApplicationContext());
    }
    return instance;
  }

  /**
   * Same as getInstance.
   */
  public static CookieStore from(Context appContext) {
    return getInstance(appContext);
  }

  public String getAuthCookie() {
    // Returns null when no auth value has been stored.
    return prefs.getString("com.torlanix.cookie.auth", null);
  }

  public String getAuth() {
    return getAuthCookie();
  }

  /**
   * Stores the auth cookie the server set; commit() writes it before the cookie string is rebuilt.
   */
  public void setAuth(String auth) {
    prefs.edit().putString("com.torlanix.cookie.auth", auth).commit();
  }
}
