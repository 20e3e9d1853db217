/*
 * Loads the icon font from the app assets, which TypefaceHelper offers under three names that
 * behave the same. Each call creates a new Typeface, since nothing here caches it. The file also
 * chooses which item ends up selected from a set.
 */
package app.ui3

import android.content.Context
import android.graphics.Typeface

internal fun iconTypeface(context: Context): Typeface {
    return Typeface.createFromAsset(context.assets, "fonts/iconEditor.ttf")
}

/**
 * With current = transitional and both initial and transitional in the selection, multi-selection
 * mode gives null.
 */
internal fun <T : Any> resolveSelection(
        selection: Set<T>,
        initial: T, transitional: T,
        current: T?, isMultiSelection: Boolean
): T? {
    if (isMultiSelection) {
        val target = when {
            selection.contains(initial) -> initial
            selection.contains(transitional) -> transitional
            else -> null
        }
        val newSelection = when {
            // When multi-selection has no current item, initial is chosen over transitional, and
            // neither being selected gives null.
            target == initial && current == transitional -> null
            current != null -> current
            else -> target
        }

        return newSelection
    } else {
        // Without multi-selection, pick from the selection left after removing the current item
        val newSelection = current?.let { (selection - it).toSet() } ?: selection

        // The current item is left out, so {a, current} gives a; a selection holding only current,
        // or an empty one, gives null.
        return newSelection.firstOrNull()
    }
}

/**
 * The icon font, under the names its callers use.
 */
object TypefaceHelper {
    @JvmStatic
    fun getIconTypeface(context: Context): Typeface = iconTypeface(context)

    @JvmStatic
    fun getTypeface(context: Context): Typeface = iconTypeface(context)

    @JvmStatic
    fun typeface(context: Context): Typeface = iconTypeface(context)
}
