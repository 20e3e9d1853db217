/*
 * Button handler for an update dialog. When an update is required, it asks the downloader for
 * storage permission; otherwise it opens the store page for packageName and closes MainActivity.
 */
package app.res2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torlanix.MainActivity;

import app.download.ApkDownloader;

/** DialogInterface.OnClickListener: starts the download, or opens the Play Store and finishes. */
public class MarketLinkClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Boolean isUpdateRequired;
    public final ApkDownloader onUpdate;
    public final String packageName;

    public MarketLinkClickListener(MainActivity activity, Boolean isUpdateRequired, ApkDownloader onUpdate, String packageName) {
        this.activity = activity;
        this.isUpdateRequired = isUpdateRequired;
        this.onUpdate = onUpdate;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface d, int n) {
        // The Boolean is unboxed here, so it must not be null.
        if (isUpdateRequired) {
            onUpdate.requestStoragePermission();
        } else {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(unnamed.StringBuilderFactory.newBuilder("market://details?id=").append(packageName).toString()));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
