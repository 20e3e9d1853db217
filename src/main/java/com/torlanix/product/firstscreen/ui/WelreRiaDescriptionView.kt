/*
 * Inflates a fixed layout into itself and exposes a description text and a clickable "more" text.
 * Binding happens once, during construction. bindViews finds five required children, wraps them in
 * TwoViewTextBinding and appends an icon glyph to the secondary text. If any child is missing,
 * construction throws a NullPointerException that names the resource of that id. After that,
 * setDescription and setOnClickMoreText only touch the bound views.
 */
package com.torlanix.product.firstscreen.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.databinding.TwoViewTextBinding
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.ui3.TypefaceHelper

import com.torlanix.base.views.custom.IconTextView
import com.torlanix.product.deliverypayment.AlignedTypefaceSpan

class WelreRiaDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * This property initializer runs during construction, so the views are bound before any public
     * method can be called.
     */
    private val binding = bindViews(context)

    private fun bindViews(context: Context): TwoViewTextBinding {
        // Inflating with this as the root attaches the layout's children directly to this
        // ConstraintLayout, which the findChildViewById lookups below then search.
        LayoutInflater.from(context).inflate(LayoutRes2.custom_virtual_product_direction_view, this)

        // Tracks the id being looked up so a missing child can be reported by name
        var viewId = ViewIds.e_voucher_direction_divider
        // Each lookup runs only if the previous one succeeded. If one fails, viewId still holds
        // the id of the first missing child.
        val divider = ViewBindings.findChildViewById<View>(this, viewId)
        if (divider != null) {
            viewId = ViewIds.e_voucher_direction_icon_1
            val primaryTextIcon = ViewBindings.findChildViewById<IconTextView>(this, viewId)
            if (primaryTextIcon != null) {
                viewId = ViewIds.e_voucher_direction_icon_2
                val secondaryTextIcon = ViewBindings.findChildViewById<IconTextView>(this, viewId)
                if (secondaryTextIcon != null) {
                    viewId = ViewIds.virtual_product_direction_text_description
                    val primaryTextView = ViewBindings.findChildViewById<TextView>(this, viewId)
                    if (primaryTextView != null) {
                        viewId = ViewIds.virtual_product_direction_text_more
                        val secondaryTextView = ViewBindings.findChildViewById<TextView>(this, viewId)
                        if (secondaryTextView != null) {
                            return TwoViewTextBinding(
                                this,
                                divider,
                                primaryTextIcon,
                                secondaryTextIcon,
                                primaryTextView,
                                secondaryTextView
                            ).also { viewBinding ->
                                val goToIcon: Typeface = TypefaceHelper.getIconTypeface(context)
                                // The icon string comes from resources and is drawn through the
                                // icon typeface applied by the span below.
                                val goToIconText: String = context.getString(StringIds.icon_common_right)
                                val prSpanStr = SpannableStringBuilder(goToIconText)
                                // The span covers the whole icon string, from 0 to its length, and
                                // receives the secondary text's line height.
                                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                                // unstyled.
                                prSpanStr.setSpan(
                                    AlignedTypefaceSpan(
                                        goToIconText,
                                        goToIcon,
                                        viewBinding.secondaryTextView.lineHeight,
                                    ),
                                    0,
                                    goToIconText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // append keeps whatever text the layout already gave the view and
                                // adds the icon after it.
                                viewBinding.secondaryTextView.append(prSpanStr)
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null.
        val resourceName = resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setDescription(text: String) {
        binding.primaryTextView.text = text
    }

    /**
     * The whole secondary view, including the appended icon, is the click target.
     */
    fun setOnClickMoreText(onClick: (View) -> Unit) {
        binding.secondaryTextView.setOnClickListener(onClick)
    }
}
