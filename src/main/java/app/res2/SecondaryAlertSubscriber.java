/*
 * Whether the AppInfo fetch emits or fails, MainActivity.showSecondaryUpdateDialog is called with
 * the builder and downloader given here.
 */
package app.res2;

import android.app.AlertDialog;

import com.torlanix.MainActivity;

import app.download.ApkDownloader;
import app.appmain.AppInfo;
import app.config.AppConfig;
import coupon.ticket.store.ErrorHandler;
import coupon.ticket.store.SafeSubscriber;

public class SecondaryAlertSubscriber extends SafeSubscriber<AppInfo> {
  public final MainActivity activity;
  public final AlertDialog.Builder builder;

  public final ApkDownloader listener;

  public SecondaryAlertSubscriber(MainActivity activity, AlertDialog.Builder builder, ApkDownloader listener) {
    this.activity = activity;
    this.builder = builder;
    this.listener = listener;
  }

  @Override
  public void onError(Throwable error) {
    // On failure the error is reported, and the local AppConfig flavor name and non-Play flag are
    // used instead of fetched values, so the dialog still appears.
    ErrorHandler.handleError(error);
    MainActivity.showSecondaryUpdateDialog(this.activity, AppConfig.INSTANCE.getFlavorName(),
            AppConfig.INSTANCE.isNonGooglePlay(), this.builder, this.listener);
  }

  @Override
  public void onNext(AppInfo info) {
    // Each emitted AppInfo supplies its own package name and store flag to the dialog.
    MainActivity.showSecondaryUpdateDialog(this.activity, info.getPackageName(), info.isNonGooglePlay(),
           this.builder, this.listener);
  }
}
