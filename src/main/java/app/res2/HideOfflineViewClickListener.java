/*
 * On any button click, hides the progress bar inside the welcome page's offline view.
 */
package app.res2;

import android.content.DialogInterface;
import android.view.View;

import com.torlanix.WelcomePageActivity;
import com.torlanix.main.WelcomeOfflineView;

/** DialogInterface.OnClickListener: hides the progress bar of the welcome offline view. */
public class HideOfflineViewClickListener implements DialogInterface.OnClickListener {
    public final WelcomePageActivity activity;

    public HideOfflineViewClickListener(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int n) {
        WelcomeOfflineView view = activity.offlineView;
        // The offline view may not exist yet, and the click then does nothing.
        if (view != null) {
            view.progressBar.setVisibility(View.GONE);
        }
    }
}
