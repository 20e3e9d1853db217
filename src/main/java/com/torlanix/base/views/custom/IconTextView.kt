/*
 * A text view that draws its text with an icon font loaded from the app's assets, so icon string
 * resources such as the ones FavoriteButton sets are shown as glyphs.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that draws its text with the bundled icon font.
 */
class IconTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(
        context, attrs, defStyleAttr
    ) {

    init {
        // The font is not loaded in the layout editor preview. Each instance loads the font file
        // again from assets.
        if (!isInEditMode) {
            val typeface =
                Typeface.createFromAsset(context.assets, "fonts/iconEditor.ttf")
            setTypeface(typeface)
        }
    }
}
