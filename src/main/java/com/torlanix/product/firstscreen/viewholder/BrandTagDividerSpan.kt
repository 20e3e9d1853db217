/*
 * A span for dividers between brand tags. updateDrawState sets only the text size, turns off
 * underline and sets the color, reading the values from the holder's item view resources each time
 * the text is drawn.
 */
package com.torlanix.product.firstscreen.viewholder

import android.text.TextPaint
import android.text.style.TypefaceSpan

import app.product.viewholder.BrandTagViewHolder
import app.res2.ColorRes
import app.res2.DimenIds

class BrandTagDividerSpan(private val holder: BrandTagViewHolder) : TypefaceSpan(" \uff5c ") {
    override fun updateDrawState(ds: TextPaint) {
        ds.textSize = holder.itemView.resources.getDimension(DimenIds.mmiddle_space)
        ds.isUnderlineText = false
        ds.color = holder.itemView.context.getColor(ColorRes.cms_color_black_865)
    }
}
