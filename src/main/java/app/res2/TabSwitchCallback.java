/*
 * One class serves both the announcement and force-logout dialog callbacks. Its kind chooses which
 * popup type to queue on MainActivity's PopupDispatcher, reached through the owning
 * PopupSubscriber.
 */
package app.res2;

import com.torlanix.MainActivity;
import com.torlanix.PopupDispatcher;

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
    public final void onResult(boolean shouldShow) {
        // Kind 0 queues Announcement, and every other value, such as 1, queues ForceLogout; a
        // false result queues nothing.
        switch (kind) {
            case 0: {
                if (shouldShow) {
                    owner.mainActivity.popupDispatcher.addPopup(PopupDispatcher.PopupType.Announcement);
                }
                break;
            }
            default: {
                if (shouldShow) {
                    owner.mainActivity.popupDispatcher.addPopup(PopupDispatcher.PopupType.ForceLogout);
                }
                break;
            }
        }
    }
}
