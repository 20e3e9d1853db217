/*
 * Wraps a composable lambda in a class whose invoke renders it.
 */
package app.compose.grid

import androidx.compose.runtime.Composable

class ComposableGridItemLambda(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() = content()
}
