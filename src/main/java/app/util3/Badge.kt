package app.util3

/**
 * A count or a dot shown on an icon.
 */
interface Badge {

    /** Shows [count]; -1 shows a dot and 0 hides the badge. */
    fun setCount(count: Int)

    /** Shows [text] on the badge; null hides it. */
    fun showText(text: String?)
}
