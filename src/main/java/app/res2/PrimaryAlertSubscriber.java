/*
 * Whether the AppInfo fetch emits or fails, MainActivity.showPrimaryUpdateDialog is called with
 * the builder and downloader given here. Only the package name and the non-Play flag differ
 * between the two cases.
 */
package app.res2;

import android.app.AlertDialog;

import com.torlanix.MainActivity;

import app.download.ApkDownloader;
import app.appmain.AppInfo;
import app.config.AppConfig;
import coupon.ticket.store.ErrorHandler;
import coupon.ticket.store.SafeSubscriber;

/**
 * Shows the primary update dialog with the fetched app info, or with the local config on error.
 */
public class PrimaryAlertSubscriber extends SafeSubscriber<AppInfo> {
    public final MainActivity activity;
    public final AlertDialog.Builder builder;
    public final ApkDownloader listener;

    public PrimaryAlertSubscriber(MainActivity activity, AlertDialog.Builder builder, ApkDownloader listener) {
        this.activity = activity;
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable th) {
        // On failure the error is reported, and the local AppConfig flavor name and non-Play flag
        // are used instead of fetched values, so the dialog still appears.
        ErrorHandler.handleError(th);
        MainActivity.showPrimaryUpdateDialog(activity, AppConfig.INSTANCE.getFlavorName(), AppConfig.INSTANCE.isNonGooglePlay(), builder, listener);
    }

    @Override
    public void onNext(AppInfo appInfo) {
        // Each emitted AppInfo supplies its own package name and store flag to the dialog.
        MainActivity.showPrimaryUpdateDialog(activity, appInfo.getPackageName(), appInfo.isNonGooglePlay(), builder, listener);
    }
}
