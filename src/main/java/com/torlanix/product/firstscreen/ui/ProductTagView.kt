/*
 * Shows a list of strings as bordered, rounded tag chips inside a flow container. Each call to
 * populateTags removes every child and adds one new TagFlowLayout, so a second call replaces the
 * tags instead of adding to them. All chips from one call share the same text color, font size,
 * fill and stroke, taken from the arguments or from theme and resource defaults.
 */
package com.torlanix.product.firstscreen.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import app.res.ColorResources
import app.res2.ColorRes
import app.res2.DimenIds
import app.res2.LayoutRes2
import app.theme.DisplayUtils
import app.theme.ThemeColorKey
import app.theme.ThemeManager

import tagflow.TagFlowLayout

class ProductTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    @JvmOverloads
    fun populateTags(
        data: List<String>,
        @ColorInt textColor: Int = ThemeManager.getInstance().resolveKeyColor(
            ThemeColorKey.generalTagTextColor.name,
            context.resources.getColor(ColorRes.font_secondary_tag, null),
            ColorResources.cms_color_regularRed_alpha_60
        ),
        fontSize: Float = 11f,
        @ColorInt backgroundColor: Int = ThemeManager.getInstance().resolveColor(Color.WHITE),
        @ColorInt strokeLineColor: Int = ThemeManager.getInstance().resolveColor(
            context.resources.getColor(ColorRes.bg_secondary_tag_frame, null)
        )
    ) {
        // Clearing first keeps repeated calls from stacking flow layouts. An empty list still
        // leaves one empty flow layout attached.
        removeAllViews()
        val flowLayout = TagFlowLayout(context)
        flowLayout.setItemSideMargin(DisplayUtils.dimenToPx(DimenIds.small_margin_right))
        flowLayout.setItemBottomMargin(DisplayUtils.dimenToPx(DimenIds.small_margin_bottom))
        flowLayout.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        addView(flowLayout)

        val inflater = LayoutInflater.from(context)
        // Passing this as the parent with attachToRoot false resolves the XML layout attributes
        // without attaching the TextView here. It is added to flowLayout below.
        data.forEach { tag ->
            val tagView =
                inflater.inflate(LayoutRes2.layout_product_tag_textview, this, false) as TextView
            tagView.setTextColor(textColor)
            tagView.textSize =
                DisplayUtils.toTextSize(fontSize, context.resources.displayMetrics)

            // Each tag gets its own GradientDrawable, so its stroke of 1 dp, its fill and its 2 dp
            // corner radius are not shared state between chips.
            val drawable = GradientDrawable()
            drawable.setStroke(
                DisplayUtils.dpToPx(
                    1f,
                    context.resources.displayMetrics
                ), strokeLineColor
            )
            drawable.setColor(backgroundColor)
            drawable.cornerRadius =
                DisplayUtils.dpToPx(2f, context.resources.displayMetrics).toFloat()
            tagView.background = drawable
            tagView.text = tag

            flowLayout.addView(tagView)
        }
    }
}
