package app.res2;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.torlanix.MainActivity;
import com.torlanix.activity.NyBaseActionBarActivity;

import java.util.Objects;

public final class AppUpdateSuccessListener implements OnSuccessListener {
  public final MainActivity activity;

  public AppUpdateSuccessListener(MainActivity activity, int i) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object obj) {
    NyBaseActionBarActivity nyBaseActionBarActivity = this.activity;
    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
    int i = MainActivity.DEFAULT_INDEX;
    Objects.requireNonNull(nyBaseActionBarActivity);
    if ((appUpdateInfo.updateAvailability() == 2 || appUpdateInfo.updateAvailability() == 3) && appUpdateInfo.isUpdateTypeAllowed(0)) {
      try {
        nyBaseActionBarActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, nyBaseActionBarActivity, 108);
      } catch (IntentSender.SendIntentException e) {
        e.printStackTrace();

      }
    }
  }


}
