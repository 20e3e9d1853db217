/*
 * When clicked, calls completeUpdate on the appUpdateManager of the activity held by the listener.
 */
package app.ui2;

import android.view.View;

import com.torlanix.activity.NyBaseActionBarActivity;

/**
 * Update the app.
 */
public class UpdateClickListener implements View.OnClickListener {

    public final NyBaseActionBarActivity activity;

    public UpdateClickListener(NyBaseActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.appUpdateManager.completeUpdate();
    }
}
