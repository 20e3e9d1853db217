/*
 * Static helpers over the Android framework and app configuration that keep no state of their own;
 * two of them read global state instead of taking a Context, the version lookup through the held
 * application context and the region check through the app configuration.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.config.AppConfig;
import app.res2.AppContextHolder;

/**
 * Some utils for android framework
 */
public class CommonUtils2 {

    /**
     * 判斷使用者是否安裝google play service（包含需要更新的情況）
     */
    public static boolean isPlayServicesAvailable(Context context) {

        boolean result;
        final int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        switch (resultCode) {
            case ConnectionResult.SUCCESS:
            // An outdated but installed service still counts as available; every other result
            // code, such as missing or disabled, gives false.
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                result = true;
                break;

            default:
                result = false;
                break;
        }


        return result;
    }

    /**
     * get version name of the context package
     *
     * @return version name like "1.2.3"
     */
    public static String getAppVersionName() {
        String result = "";
        try {
            result = AppContextHolder.context.getPackageManager().getPackageInfo(AppContextHolder.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Deprecated
    public static String formatDate(Date targetDate, String targetDateFormat) {

        // A new formatter is built per call with the default locale; an invalid pattern throws
        // IllegalArgumentException.
        final DateFormat dateFormat = new SimpleDateFormat(targetDateFormat);

        return dateFormat.format(targetDate);
    }

    @SuppressLint("NewApi")
    public static int getScreenWidth(@NonNull Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();

        Point size = new Point();
        // x is the display width in pixels for the current rotation.
        display.getSize(size);
        int result = size.x;

        return result;
    }

    public static String toProductionUrl(String source) {
        // Every "/t/" segment is replaced, e.g. "a/t/b/t/c" becomes "a/o/b/o/c".
        return source.replace("/t/", "/o/");
    }

    public static void showShortToast(final Context context, final CharSequence text) {

        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, text, Toast.LENGTH_LONG).show();
    }


    public static void showLongToast(final Context context, final CharSequence text) {

        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static int parseTrimmedInt(String s) {
        // Surrounding whitespace is removed first, so " 42 " parses to 42; empty or non-numeric
        // text throws NumberFormatException and null throws NullPointerException.
        return Integer.parseInt(s.trim());
    }

    /**
     * Whether the shop runs in the China region (its configured country is CN).
     */
    public static boolean isRegionChina() {
        // Putting the constant first returns false instead of throwing when the country is null;
        // lowercase "cn" also matches.
        return "CN".equalsIgnoreCase(AppConfig.INSTANCE.getCountry());
    }
}
