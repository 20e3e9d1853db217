/*
 * Renders a CalvoRio title block. The view inflates a title layout into itself. setupCalvoRio, its
 * only public method, sets the title's visibility and text, then calls private helpers for text
 * size, text colour, padding, alignment and the view's own background. titleView is looked up
 * lazily, so it can only be read after the layout inflated in init is attached. Blank or
 * unparseable colour strings fall back to resource colours instead of throwing.
 */
package com.torlanix.cms.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import app.download.lazyFindViewInView

import app.res2.AppContextHolder
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

import app.theme.DisplayUtils

import com.torlanix.cms.HeadingLevel
import com.torlanix.data.model.cms.model.data.CalvoRio

import java.util.Locale

import kotlin.jvm.JvmOverloads
import kotlin.math.max

@StabilityInferred(parameters = 0)
class CalvoRioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This is resolved on first access, which comes after init has inflated the layout that holds
     * this id.
     */
    private val titleTextViewLazy: Lazy<TextView> = lazyFindViewInView(ViewIds.cms_item_view_title)

    private val titleView: TextView
        get() = titleTextViewLazy.value

    init {
        inflate(context, LayoutRes2.cms_item_view_title, this)
    }

    /**
     * The title's layout params are replaced with fresh WRAP_CONTENT ones, so any earlier rule is
     * dropped. The value is lowercased with the default locale, so "Right" aligns right. Null or
     * any value other than right or left centres the title.
     */
    private fun setTitleAlign(align: String?) {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        val alignBra: String? = align?.lowercase(Locale.getDefault())
        if (alignBra == "right") {
            params.addRule(ALIGN_PARENT_RIGHT)
            titleView.gravity = Gravity.RIGHT
        } else if (alignBra == "left") {
            params.addRule(ALIGN_PARENT_LEFT)
            titleView.gravity = Gravity.LEFT
        } else {
            params.addRule(CENTER_HORIZONTAL)
            titleView.gravity = Gravity.CENTER_HORIZONTAL
        }
        titleView.layoutParams = params
    }

    /**
     * This colours the whole view, not just the title. Null, blank, or a string Color.parseColor
     * rejects with IllegalArgumentException all give the white resource colour.
     */
    private fun setTitleBgColor(color: String?) {
        if (color.isNullOrBlank()) {
            setBackgroundColor(ContextCompat.getColor(context, ColorRes.cms_color_white))
        } else {
            try {
                setBackgroundColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                setBackgroundColor(ContextCompat.getColor(context, ColorRes.cms_color_white))
            }
        }
    }

    /**
     * This uses the same fallback pattern as the background, with the default text colour
     * resource.
     */
    private fun setTitleColor(color: String?) {
        if (color.isNullOrBlank()) {
            titleView.setTextColor(ContextCompat.getColor(context, ColorRes.cms_text_default_color))
        } else {
            try {
                titleView.setTextColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                titleView.setTextColor(ContextCompat.getColor(context, ColorRes.cms_text_default_color))
            }
        }
    }

    private fun setTitleHeading(heading: String?) {
        // H1 gives 17, H2 gives 15 and H3 gives 13. Null or any other value gives 15, the same as
        // H2.
        val textSize: Float = if (heading == HeadingLevel.H1.value) {
            17f
        } else if (heading == HeadingLevel.H2.value) {
            15f
        } else if (heading == HeadingLevel.H3.value) {
            13f
        } else {
            15f
        }
        // The text size is converted to pixels and then set in pixel units, so the final scaling
        // matches plain sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            DisplayUtils.spToPx(textSize, AppContextHolder.getResources().displayMetrics).toFloat())
    }

    /**
     * Text size, colour, padding, alignment and background are applied even when the title is
     * hidden.
     */
    fun setupCalvoRio(title: CalvoRio) {
        if (title.isHide) {
            titleView.visibility = GONE
        } else {
            titleView.visibility = VISIBLE
            // Only null or empty text uses the default string; whitespace-only text is shown as it
            // is.
            if (title.title != null && title.title.isNotEmpty()) {
                titleView.text = title.title
            } else {
                titleView.setText(StringIds.cms_item_title_default)
            }
        }
        setTitleHeading(if (title.textStyle != null) title.textStyle.heading else null)
        setTitleColor(if (title.textStyle != null) title.textStyle.color else null)
        // This raw value is compared with "center" exactly below, whereas setTitleAlign lowercases
        // it first.
        val alignTemp: String? = if (title.textStyle != null) title.textStyle.align else null
        val cmsSpaceInfo = title.cmsSpaceInfo
        val windowWidth = context.resources.displayMetrics.widthPixels
        val windowHeight = context.resources.displayMetrics.heightPixels
        // Missing spacing info counts as 0 for every side.
        val paddingLeft = cmsSpaceInfo?.paddingLeft ?: 0
        val paddingRight = cmsSpaceInfo?.paddingRight ?: 0
        val paddingTop = cmsSpaceInfo?.paddingTop ?: 0
        val defaultStartMarginPx = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
        val defaultEndMarginPx = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
        val defaultBottomMarginPx = DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
        var defaultTopMarginPx = DisplayUtils.dpToPx(20f, context.resources.displayMetrics)
        var paddingLeftTemp = defaultStartMarginPx
        var paddingRightTemp = defaultEndMarginPx
        // Without "custom" spacing, the padding stays at 10dp on each side, 20dp on top and 5dp at
        // the bottom.
        if (cmsSpaceInfo != null && cmsSpaceInfo.spacingSetting == "custom") {
            // A non-zero side is a percentage of screen width: 5 on a 1080px screen gives 5 * 1080
            // / 100 = 54px. Multiplying first stops integer division from truncating to 0. A value
            // of 0 means 8dp.
            paddingLeftTemp =
                if (paddingLeft == 0) DisplayUtils.dpToPx(8f, context.resources.displayMetrics) else paddingLeft * windowWidth / 100
            paddingRightTemp =
                if (paddingRight == 0) DisplayUtils.dpToPx(8f, context.resources.displayMetrics) else paddingRight * windowWidth / 100
            // Centred titles get equal side padding taken from the larger value, so the text stays
            // centred. For example, left 3, right 6 and width 1000 give 60px on both sides.
            if (alignTemp == "center" && (paddingLeft != 0 || paddingRight != 0)) {
                paddingLeftTemp = max(paddingLeft, paddingRight) * windowWidth / 100
                paddingRightTemp = max(paddingLeft, paddingRight) * windowWidth / 100
            }

            if (paddingTop != 0) {
                // Top padding is a percentage of screen height, so 2 on a 2000px screen gives
                // 40px. A value of 0 keeps 20dp.
                defaultTopMarginPx = paddingTop * windowHeight / 100
            }
        }
        titleView.setPadding(paddingLeftTemp, defaultTopMarginPx, paddingRightTemp, defaultBottomMarginPx)
        setTitleAlign(if (title.textStyle != null) title.textStyle.align else null)
        setTitleBgColor(if (title.cmsSpaceInfo != null) title.cmsSpaceInfo.backgroundColor else null)
    }
}
