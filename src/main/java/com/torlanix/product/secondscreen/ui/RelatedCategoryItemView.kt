/*
 * Shows a related category's name as a clickable row. Taps are handled by a ClickHandler built
 * from the callback, the category and this view.
 */
package com.torlanix.product.secondscreen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cms.holder.ClickHandler
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.download.findViewInView as lazyFindViewInView

import com.torlanix.data.bffmodel.salepage.RelatedCategory

class RelatedCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * With attachToRoot true, inflate adds the layout to this view and returns this view, so
     * rootView is the view itself.
     */
    private val rootView = LayoutInflater.from(context).inflate(LayoutRes2.item_related_category, this, true)
    /**
     * The title is looked up lazily on first use, which is after the inflation above.
     */
    private val title by lazyFindViewInView<TextView>(rootView, ViewIds.related_category_item_title)

    /**
     * Each call replaces the text and the click listener, so a reused row never keeps an old
     * handler.
     */
    fun bind(category: RelatedCategory, onItemClick: () -> Unit) {
        title.text = category.categoryName
        setOnClickListener(ClickHandler(onItemClick, category, this))
    }
}
