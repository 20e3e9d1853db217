/*
 * Dialog click listener that finishes the activity hosting the fragment reached through the given
 * callback, whichever button was pressed.
 */
package com.torlanix.brivanor;

import android.content.DialogInterface;

/**
 * Just finish the Activity.
 */
public class BrivanorSettingFinishListener implements DialogInterface.OnClickListener {
    /**
     * Its fragment must still be attached at click time, since getActivity is read only then.
     */
    public final BrivanorSettingFragment.DialogCallback settingFragment;

    public BrivanorSettingFinishListener(BrivanorSettingFragment.DialogCallback settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        settingFragment.fragment.getActivity().finish();
    }
}
