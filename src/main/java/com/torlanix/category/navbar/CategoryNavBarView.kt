/*
 * Renders a category breadcrumb into one TextView: a home link first, then, for each category, a
 * separator glyph followed by the category name. The home link routes to the main activity with
 * ClearTopFlagSetter applied. Other names get a CategoryClickSpan, and the selected category is
 * plain text. Each call to setNavItems rebuilds the whole line and replaces the TextView's text.
 */
package com.torlanix.category.navbar

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.res2.LayoutRes2
import app.resources.StringIds
import app.route.toMainActivityRoute
import app.text.spans.appendSpans
import app.theme.DisplayUtils
import app.ui3.TypefaceHelper
import category.CategoryClickSpan
import category.CategoryDisplay
import category.RootViewProvider
import com.torlanix.base.router.args.MainActivityArgs
import callero.Router

@StabilityInferred(parameters = 0)
class CategoryNavBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * With attachToRoot set to true, inflate returns the root it was given, so this field refers
     * to this view itself rather than the inflated child.
     */
    internal val contentView: View =
        LayoutInflater.from(context).inflate(LayoutRes2.category_nav_bar_view, this, true)

    /**
     * Resolved on first use, which comes after the layout above has been inflated during
     * construction.
     */
    internal val navRootView: TextView by lazy(RootViewProvider(this))

    fun setNavItems(list: List<CategoryDisplay>, selectedCategoryId: Int) {
        val navSpan = SpannableStringBuilder()
        navSpan.appendSpans(context.getString(StringIds.bottom_navigation_home), object : ClickableSpan() {
            override fun onClick(v: View) {
                Router
                    .toMainActivityRoute(MainActivityArgs())
                    .apply { withInfo { activity(ClearTopFlagSetter) } }
                    .navigate(context, null)
            }

            // Draws the home link in the TextView's own current text color and without an
            // underline, so it looks like the rest of the line.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = navRootView.currentTextColor
                ds.isUnderlineText = false
            }

        })

        for (node in list) {
            // The loop stops at the first null or empty name and drops every later entry: names
            // [A, "", C] give only Home, separator, A.
            if (node.name.isNullOrEmpty()) {
                break
            }
            val navSign =
                " " + context.getString(StringIds.icon_common_right) + " "
            navSpan.appendSpans(
                navSign,
                NavSignSpan(
                    navSign, DisplayUtils.dpToPx(
                        12f,
                        resources.displayMetrics
                    ), TypefaceHelper.getTypeface(context)
                )
            )

            // The selected category gets no span, so it cannot be tapped.
            if (node.id == selectedCategoryId) {
                val categoryName =
                    node.name ?: ""
                navSpan.append(categoryName)
            } else {
                navSpan.appendSpans(node.name ?: "", CategoryClickSpan(this, node))
            }
        }
        navRootView.run {
            text = navSpan
            // LinkMovementMethod is what lets the ClickableSpans in the text receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
