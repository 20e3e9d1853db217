/*
 * A no-op layout change, the default when callers pass none.
 */
package app.layout

class DefaultLayoutChangeAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val DEFAULT: DefaultLayoutChangeAction = DefaultLayoutChangeAction()
    }
}
