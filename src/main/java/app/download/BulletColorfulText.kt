/*
 * One text line to show; a null Color means the builder's default.
 */
package app.download

import androidx.annotation.ColorInt

data class BulletColorfulText(
    val Text: CharSequence,
    @ColorInt
    val Color: Int? = null,
    val isBulleted: Boolean = true
)
