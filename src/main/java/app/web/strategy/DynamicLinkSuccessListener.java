/*
 * Reports the link of a pending dynamic link to the analytics tracker as a campaign once the
 * lookup task succeeds.
 */
package app.web.strategy;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import analytics.AnalyticsTracker;

/**
 * Tracks the campaign link of a pending dynamic link
 */

public class DynamicLinkSuccessListener implements OnSuccessListener {

    public DynamicLinkSuccessListener(UrlStrategyResolver resolver) {
    }

    @Override
    public void onSuccess(Object o) {

        // The raw result is cast, so this listener fits only tasks that yield
        // PendingDynamicLinkData; a null result passes the cast.
        PendingDynamicLinkData data = (PendingDynamicLinkData) o;

        // Both a null result and a result with no link skip tracking.
        if (data != null && data.getLink() != null) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            AnalyticsTracker.getInstance2().trackCampaign(data.getLink());
        }
    }
}
