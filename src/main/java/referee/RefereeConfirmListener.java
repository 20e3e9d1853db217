/*
 * When the chosen referee is confirmed, saves the selection from the fragment's refereeInsert into
 * refereePreferences. Then it finishes the current activity and opens the home screen with the
 * task cleared.
 */
package referee;

import android.content.DialogInterface;

import com.torlanix.settings.referee.RefereeEmployeeListFragment;

import app.util2.Navigator;

public class RefereeConfirmListener implements DialogInterface.OnClickListener {

    public final			RefereeEmployeeListFragment fragment;

    public RefereeConfirmListener(RefereeEmployeeListFragment theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        fragment.refereePreferences.setRefereeStore(fragment.refereeInsert.datum.LocationName);
        // The store name is always saved, but the person's name only when present, so a null Name
        // keeps any name saved earlier.
        if (null != fragment.refereeInsert.datum.Name) {
            fragment.refereePreferences.setRefereeName(fragment.refereeInsert.datum.Name);
        }
        // finish only schedules the activity's end, so getActivity still returns it for the home
        // navigation that follows.
        fragment.getActivity().finish();
        Navigator.openHomeClearTask(fragment.getActivity());
    }

}
