/*
 * Reads a boolean CRM switch from a private shared preferences file through the globally held
 * application context, giving false when the key was never written.
 */
package app.crm;

import android.content.Context;
import android.content.SharedPreferences;

import app.res2.AppContextHolder;

public class CrmSettings {

    public static boolean isCrmEnabled() {
        SharedPreferences preferences = AppContextHolder.context.getSharedPreferences(
                "com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE);

        return preferences.getBoolean("com.torlanix.shopapp.iscrmenabled", false);
    }
}
