/*
 * Wraps a no-argument callback in a function object that just calls it.
 */
package scrollbar

class CallbackAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
