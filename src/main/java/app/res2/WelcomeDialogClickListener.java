/*
 * Exits the app through WelcomePageActivity on any button click. Both kind branches call exitApp,
 * so kind does not change what happens.
 */
package app.res2;

import android.content.DialogInterface;

import com.torlanix.WelcomePageActivity;

public final class WelcomeDialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final WelcomePageActivity activity;

  public WelcomeDialogClickListener(WelcomePageActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch(this.kind) {
      case 0:
        this.activity.exitApp();
        break;
      default:
        this.activity.exitApp();

        break;
    }
  }
}
