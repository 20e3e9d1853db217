/*
 * Lazily creates one shared holder for a private SharedPreferences file and turns the registration
 * date stored in it into epoch milliseconds. The preferences come from AppContext's provider, so
 * that provider must be ready before getInstance is first called.
 */
package app.res2;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.resource2.AppContext;
import app.resources.StringIds;

public class AppMigrationPrefs {
    public static AppMigrationPrefs instance;
    public SharedPreferences prefs;

    public AppMigrationPrefs() {
        this.prefs = AppContext.getProvider().getContext().getSharedPreferences("com.torlanix.app.migration", Context.MODE_PRIVATE);
    }

    public static AppMigrationPrefs getInstance() {
        if (instance == null) {
            instance = new AppMigrationPrefs();
        }
        return instance;
    }

    public long getRegisterTimeMillis() {
        // When the key is absent, the fixed default date is parsed instead, using the date pattern
        // read from string resources.
        String registerTimeString = this.prefs.getString("appRegisterDate", "2013/07/01 00:00");
        long millisTime = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat(AppContextHolder.getResources().getString(StringIds.date_format_yyyy_mm_dd_hh_mm));
        try {
            millisTime = dateFormat.parse(registerTimeString).getTime();
        } catch (ParseException e) {
            e.getStackTrace();
        }
        // Stays 0 when the stored string does not match the pattern.
        return millisTime;
    }
}
