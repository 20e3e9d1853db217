package com.torlanix.o2oshop

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.ui.ActionBarHelper
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map screen that titles its host's action bar, as the other screens of the content frame do.
 */
open class ActionBarMapFragment : SupportMapFragment() {

    val actionBarHelper = ActionBarHelper()

    /**
     * Shows the title in the host's action bar; does nothing while the fragment is not added.
     */
    fun setActionBarTitle(@StringRes titleRes: Int) {
        if (isAdded) {
            actionBarHelper.showTitle(getString(titleRes), activity as? AppCompatActivity)
        }
    }
}
