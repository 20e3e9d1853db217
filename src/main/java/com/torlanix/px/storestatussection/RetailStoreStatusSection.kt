/*
 * A custom layout that inflates a two-text row into itself, stays hidden outside the layout editor
 * until something makes it visible, and can resize itself to that row's measured height.
 */
package com.torlanix.px.storestatussection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TextPairBinding
import creditcard.promotion.ViewClickHandler
import res.LayoutRes
import app.download.layoutInflater

class RetailStoreStatusSection @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : ConstraintLayout(context, attr, 0) {

    private lateinit var binding: TextPairBinding

    init {
        // The row is inflated with attachToRoot set to false and then added by hand, so the
        // binding can be made from the inflated root view itself.
        context.layoutInflater.inflate(LayoutRes.retail_store_status_section_view, this, false)
            .also { addView(it) }
            .also {
                binding = TextPairBinding.bind(it)
                // In the layout editor, the section stays visible and gets no click handler, so
                // the preview shows its content.
                if (!isInEditMode) {
                    visibility = View.GONE
                    setOnClickListener(ViewClickHandler(context))
                }
            }
    }

    /** Makes the section as tall as its laid-out content row. */
    fun setDimension() {
        val height = binding.root.height
        // A height of 0 means the row has not been laid out yet. Without layout params, there is
        // nothing to resize.
        if (height > 0 && layoutParams != null) {
            layoutParams = layoutParams.apply { this.height = height }
        }
    }
}
