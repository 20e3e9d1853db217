package app.download

/**
 * Four values passed on together, such as a search result page and how to show it.
 */
data class SearchResultTuple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
