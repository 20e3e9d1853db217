/*
 * Handles a successful in-app update info query by starting a flexible update flow on
 * MainActivity's update manager when one can be offered.
 */
package app.res2;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.torlanix.MainActivity;

public final class AppUpdateSuccessListener implements OnSuccessListener {
  public final MainActivity activity;

  /**
   * The kind argument is not stored and has no effect.
   */
  public AppUpdateSuccessListener(MainActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
    // Starts the flow when an update is available or a developer-triggered update is already in
    // progress, but only if the flexible type is allowed; in every other case nothing happens.
    if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
      try {
        // The result of the flow is delivered to the activity with this request code.
        activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, 108);
      } catch (IntentSender.SendIntentException e) {
        e.printStackTrace();

      }
    }
  }


}
