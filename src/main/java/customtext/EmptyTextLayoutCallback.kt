/*
 * A no-op text layout callback that ignores each result it receives.
 */
package customtext

import androidx.compose.ui.text.TextLayoutResult

internal object EmptyTextLayoutCallback : (TextLayoutResult) -> Unit {
    override fun invoke(p1: TextLayoutResult) {
    }
}
