/*
 * Stateless singleton function that returns false every time it is invoked.
 */
package app.res2

internal object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
