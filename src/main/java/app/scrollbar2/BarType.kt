/*
 * The three kinds of bar a caller can choose between.
 */
package app.scrollbar2

enum class BarType {
    ScrollingBar,
    IndexedBar,
    LazyColumn,
}
