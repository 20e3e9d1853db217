/*
 * Shared function object returning 0, the default sticky index.
 */
package app.compose.grid

object ZeroIntSupplier: () -> Int {
    override fun invoke(): Int = 0
}
