/*
 * Shows a five-star rating row. The view inflates its layout, collects five icon views in order,
 * and setting level rewrites each star's text as a full or empty icon.
 */
package com.torlanix.product.secondscreen.ui

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

import com.torlanix.base.views.custom.IconTextView

class ProductReviewStarLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Each set redraws at once. Stars whose index is below the value are full, so level 3 gives
     * three full stars and two empty ones. A value of 0 or less empties every star, and 5 or more
     * fills all of them.
     */
    var level: Int = 0
        set(value) {
            field = value
            starViews.forEachIndexed { index, iconTextView ->
                when (index < value) {
                    true -> {
                        iconTextView.text = context.getString(StringIds.icon_star_level_full)
                    }

                    false -> {
                        iconTextView.text = context.getString(StringIds.icon_star_level_empty)
                    }
                }
            }
        }

    /**
     * The list order decides which star fills first, since the setter compares each star's
     * position with level.
     */
    private val starViews: List<IconTextView>

    init {
        // The inflate must come before the lookups, because findViewById only searches children
        // that already exist.
        inflate(context, LayoutRes2.star_level_view, this)
        starViews = listOf(
            findViewById(ViewIds.star_level_view1),
            findViewById(ViewIds.star_level_view2),
            findViewById(ViewIds.star_level_view3),
            findViewById(ViewIds.star_level_view4),
            findViewById(ViewIds.star_level_view5)
        )
    }
}
