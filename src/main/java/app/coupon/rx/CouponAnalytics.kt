package app.coupon.rx

import analytics.AnalyticsTracker

/**
 * Reports the coupon screens to the app's analytics.
 */
class CouponAnalytics {
    fun sendScreenName(screenName: String) {
        AnalyticsTracker.getInstance().logScreenView(screenName)
    }
}
