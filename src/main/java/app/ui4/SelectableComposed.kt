/*
 * Adds selection to a Modifier, so a click calls onClick and the selected state is reported for
 * accessibility. composed is needed because remember may run only inside composition.
 */
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Selectable without indication, using a remembered interaction source
fun Modifier.selectableComposed(selected: Boolean, onClick: () -> Unit): Modifier = composed {
    val source = remember {  MutableInteractionSource() }
    selectable(selected,onClick = onClick, interactionSource = source, indication = null)
}
