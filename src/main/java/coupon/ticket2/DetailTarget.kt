package coupon.ticket2

/**
 * Both subclasses pass their arg straight through as title, so Page and Link differ only by type.
 */
sealed class DetailTarget(val startTime: Long, val endTime: Long, val title: String) {
    class Page(startTime: Long, endTime: Long, arg: String) : DetailTarget(
        startTime,
        endTime,
        arg,
    )

    class Link(startTime: Long, endTime: Long, arg: String) : DetailTarget(
        startTime,
        endTime,
        arg,
    )
}
