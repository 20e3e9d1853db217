package app.res2;

import android.app.Activity;

public final class ActivityStringBuilderUtil {

    /** Appends activity and suffix to sb and returns the result. */
    public static String appendActivity(StringBuilder sb, Activity activity, String suffix) {
        sb.append(activity);
        sb.append(suffix);
        return sb.toString();
    }
}
