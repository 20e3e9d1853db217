/*
 * A function object that reruns indexedView with its stored arguments and the composer it
 * receives.
 */
package scrollbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class IndicatorBubbleRecomposer(
    private val modifier: Modifier,
    private val hint: String,
    private val visible: State<Boolean>,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming int is ignored, and the stored changed mask is passed on with its lowest
        // bit set.
        indexedView(modifier, hint, visible, onClick, composer, changed or 1)
    }
}
