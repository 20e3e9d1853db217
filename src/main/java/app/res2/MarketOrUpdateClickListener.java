/*
 * Button handler that, unless an update is required, prefers an in-app flexible update over
 * opening the store page; unlike MarketLinkClickListener, it keeps MainActivity open. The in-app
 * path is tried only when packageName equals the configured flavor name and remote config enables
 * in-app updates.
 */
package app.res2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torlanix.MainActivity;

import app.config.AppConfig;
import app.download.ApkDownloader;
import app.remoteconfig.RemoteConfig;

/** DialogInterface.OnClickListener: start the download, an in-app update or open the Play Store. */
public class MarketOrUpdateClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Boolean isUpdateRequired;
    public final ApkDownloader onUpdate;
    public final String packageName;

    public MarketOrUpdateClickListener(MainActivity activity, Boolean isUpdateRequired, ApkDownloader onUpdate, String packageName) {
        this.activity = activity;
        this.isUpdateRequired = isUpdateRequired;
        this.onUpdate = onUpdate;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The Boolean is unboxed, so a null value throws; true hands off to the downloader's
        // storage permission request.
        if (isUpdateRequired) {
            onUpdate.requestStoragePermission();
        } else {
            AppConfig appConfig = AppConfig.INSTANCE;
            if (packageName.equals(appConfig.getFlavorName())) {
                RemoteConfig remoteConfig = appConfig.getRemoteConfig();
                if (remoteConfig.getInAppUpdateEnabled()) {
                    // The update info query is asynchronous. Success goes to
                    // AppUpdateSuccessListener, which acts only if a flexible update can be
                    // offered; a failed query falls back to opening the store page.
                    activity.appUpdateManager.getAppUpdateInfo()
                            .addOnSuccessListener(new AppUpdateSuccessListener(activity, 2))
                            .addOnFailureListener(e -> {
                                Intent market = new Intent(Intent.ACTION_VIEW);
                                market.setData(Uri.parse(unnamed.StringBuilderFactory.newBuilder("market://details?id=").append(packageName).toString()));
                                activity.startActivity(market);
                            });
                    // Returns at once so the store page is not also opened while the query is
                    // running.
                    return;
                }
            }
            // Reached when packageName differs from the flavor name or when in-app updates are
            // switched off.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(unnamed.StringBuilderFactory.newBuilder("market://details?id=").append(packageName).toString()));
            activity.startActivity(intent);
        }
    }
}
