package analytics

/**
 * The app's event tracking; GA() is the analytics tracker the events are logged with.
 */
object AppEventTracking {
    @JvmStatic
    fun GA(): AnalyticsTracker = AnalyticsTracker.getInstance()
}
