/*
 * Touch listener that returns true for every event, so touches on the view it is set on are
 * consumed and not passed to the view's own handling.
 */
package app.zenmetix;

import android.view.MotionEvent;
import android.view.View;

import com.torlanix.brivanor.BrivanorSettingFragment;

public class SettingsTouchListener implements View.OnTouchListener {
    public SettingsTouchListener(BrivanorSettingFragment brivanorSettingFragment) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
