package event

/**
 * A value handed to observers as a one-shot event: [consume] gives it once, then null, so a
 * re-delivered LiveData value (e.g. after rotation) does not act twice. [content] reads it
 * regardless.
 */
open class Event<out T>(val content: T) {

    private var consumed = false

    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return content
    }
}
