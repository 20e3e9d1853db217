package app.res2;

import android.content.DialogInterface;

import com.torlanix.WelcomePageActivity;

public final class WelcomeDialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final WelcomePageActivity activity;

  public WelcomeDialogClickListener(WelcomePageActivity welcomePageActivity, int i) {
    this.kind = i;
    this.activity = welcomePageActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch(this.kind) {
      case 0:
        WelcomePageActivity welcomePageActivity = this.activity;

        boolean z = WelcomePageActivity.shouldCheckAppUpdate;
        welcomePageActivity.exitApp();
        break;
      default:
        WelcomePageActivity welcomePageActivity2 = this.activity;

        boolean z2 = WelcomePageActivity.shouldCheckAppUpdate;
        welcomePageActivity2.exitApp();

        break;
    }
  }
}
