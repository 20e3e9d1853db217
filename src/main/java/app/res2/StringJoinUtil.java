package app.res2;

import android.app.Activity;

public final class StringJoinUtil {

    /** Returns prefix, activity and suffix joined into one string. */
    public static String concatWithActivity(String prefix, Activity activity, String suffix) {
        return String.format("%s%s%s", prefix, activity, suffix);
    }
}
