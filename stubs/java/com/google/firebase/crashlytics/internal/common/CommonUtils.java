package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Stand-in for com.google.firebase.crashlytics.internal.common.CommonUtils (firebase-crashlytics is
 * served, but its CommonUtils.isRooted takes no Context, unlike the caller's): the root check the
 * app borrows from it.
 */
public final class CommonUtils {
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su"
    };

    private CommonUtils() {
    }

    /**
     * True on a build signed with test keys (not an emulator), or when a su binary or the
     * Superuser app is at one of its usual paths.
     */
    public static boolean isRooted(Context context) {
        boolean emulator = Build.FINGERPRINT != null && Build.FINGERPRINT.contains("generic");
        if (!emulator && Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
