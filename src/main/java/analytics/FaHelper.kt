package analytics

/**
 * Firebase Analytics events are logged through the analytics tracker.
 */
typealias FaHelper = AnalyticsTracker
