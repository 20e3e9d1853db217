package messaging;

import analytics.AnalyticsTracker;

/**
 * Takes the screen names that screens report when they are shown and logs them as screen views.
 */
public class MessageHandler {

    public void onMessage(String message) {
        AnalyticsTracker.getInstance().logScreenView(message);
    }
}
