/*
 * Three anchor choices; ModifierAnchor carries a Modifier, defaulting to the empty one.
 */
package app.scrollbar

import androidx.compose.ui.Modifier

sealed class Anchor {
    /**
     * The anchor modifier
     */
    class ModifierAnchor(val modifier: Modifier = Modifier): Anchor()

    object Anchored : Anchor()

    object Unanchored: Anchor()
}
