package app.res2;

import com.torlanix.MainActivity;
import com.torlanix.PopupDispatcher;

import java.util.Objects;

import announcement.AnnouncementDialog;
import announcement.ForceLogoutDialog;

/**
 * Queues the Announcement popup (kind 0) or the ForceLogout popup (any other kind)
 * when the result is true.
 */
public final class TabSwitchCallback implements AnnouncementDialog.Callback, ForceLogoutDialog.Callback {
    public final int kind;
    public final MainActivity.PopupSubscriber owner;

    public TabSwitchCallback(MainActivity.PopupSubscriber owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean r1) {
        switch (kind) {
            case 0: {
                MainActivity.PopupSubscriber ownerCopy = owner;
                Objects.requireNonNull(ownerCopy);
                if (r1) {
                    ownerCopy.mainActivity.popupDispatcher.addPopup(PopupDispatcher.PopupType.Announcement);
                }
                break;
            }
            default: {
                MainActivity.PopupSubscriber ownerCopy = owner;
                Objects.requireNonNull(ownerCopy);
                if (r1) {
                    ownerCopy.mainActivity.popupDispatcher.addPopup(PopupDispatcher.PopupType.ForceLogout);
                }
                break;
            }
        }
    }
}
