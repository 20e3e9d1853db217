/*
 * Receives a boolean permission result from a subscription and releases the activity's popup
 * dispatcher by setting tokenReady on error and in both result branches. The result is stored with
 * setPreviewMode. When it is true, the screenshot-detection request flag in preferences is unset
 * and the storage permissions are not held, a ScreenshotDetect popup is queued before the release.
 */
package com.torlanix;

import app.config.AppConfig;

import coupon.ticket.store.SafeSubscriber;

import com.torlanix.base.helper.RxPermissionChecker;

public class ScreenshotPermissionObserver extends SafeSubscriber {

    public final MainActivity activity;

    public ScreenshotPermissionObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.popupDispatcher.tokenReady = true;
    }

    @Override
    public void onNext(Object granted) {
        AppConfig.INSTANCE.setPreviewMode((boolean)granted);
        if ((boolean) granted) {
            activity.isScreenshotPermissionRequested = activity.preferences.getBoolean("com.torlanix.reuqest.screenshot.detect.permission", false);
            boolean readPhoneStatePermission = activity.rxPermissions.checkPermissions(RxPermissionChecker.STORAGE_PERMISSIONS);
            if (!activity.isScreenshotPermissionRequested && !readPhoneStatePermission) {
                activity.popupDispatcher.enqueue(PopupDispatcher.PopupType.ScreenshotDetect);
            }
            activity.popupDispatcher.tokenReady = true;
        } else {
            activity.popupDispatcher.tokenReady = true;
        }
    }
}
