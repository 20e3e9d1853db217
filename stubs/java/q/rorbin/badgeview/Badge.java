package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for the badge API of q.rorbin.badgeview (BadgeView, not served by any registry here):
 * a badge bound to a target view, set up by chained calls.
 */
public interface Badge {
    Badge bindTarget(View targetView);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeText(String badgeText);
}
