/*
 * Screenshot callback that shows the screenshot alert of whichever fragment it was built with. The
 * chosen constructor sets kind to 0 for the settings fragment or 1 for the store-member binding
 * fragment. onScreenshot uses that kind to cast target back.
 */
package app.zenmetix;

import com.torlanix.brivanor.BrivanorSettingFragment;
import com.torlanix.brivanor.BrivanorStoreMemberBindingFragment;

import app.screenshot.ScreenshotCallback;

public final class ShowDialogCallback implements ScreenshotCallback {

    public final int kind;
    public final Object target;

    public ShowDialogCallback(BrivanorSettingFragment target) {

        this.kind = 0;
        this.target = target;
    }

    public ShowDialogCallback(BrivanorStoreMemberBindingFragment target) {

        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onScreenshot() {
        switch (kind) {
            case 0:
                BrivanorSettingFragment settingFragment = (BrivanorSettingFragment) this.target;
                settingFragment.screenshotAlertHelper.show();
                return;
            // Every kind other than 0 is treated as the binding fragment.
            default:
                BrivanorStoreMemberBindingFragment bindingFragment = (BrivanorStoreMemberBindingFragment) this.target;
                bindingFragment.screenshotAlertHelper.show();
        }
    }
}
