/*
 * Shared view click listener whose handler reads a static field of LoginMainActivity, discards it
 * and does nothing else with the clicked view.
 */
package app.resources2;

import android.view.View;

import com.torlanix.module.login.LoginMainActivity;

public final class EmptyClickListener implements View.OnClickListener {

  public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        int token = LoginMainActivity.classInitMarker;
    }
}
