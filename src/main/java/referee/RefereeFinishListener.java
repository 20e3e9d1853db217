/*
 * Closes the hosting activity when a dialog button is pressed. Unlike RefereeConfirmListener, it
 * saves nothing to the referee preferences and opens no home screen.
 */
package referee;

import android.content.DialogInterface;

import com.torlanix.settings.referee.RefereeEmployeeListFragment;

public class RefereeFinishListener implements DialogInterface.OnClickListener {

    public final			RefereeEmployeeListFragment fragment;

    public RefereeFinishListener(RefereeEmployeeListFragment theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        fragment.getActivity().finish();
    }
}
