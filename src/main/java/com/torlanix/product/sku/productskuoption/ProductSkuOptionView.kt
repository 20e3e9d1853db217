package com.torlanix.product.sku.productskuoption

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.livedata.TaggedObserver
import app.sku.ProductSkuOptionAdapter
import app.sku.ProductSkuOptionWrapper
import com.google.android.material.chip.ChipGroup

/**
 * One titled group of the SKU picker: its options as chips, one chip per option.
 */
class ProductSkuOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleText = TextView(context)
    private val chipGroup = ChipGroup(context)
    private val adapter = ProductSkuOptionAdapter(chipGroup)

    init {
        orientation = VERTICAL
        addView(titleText)
        addView(chipGroup)
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    fun setOnOptionClick(listener: (ProductSkuOptionWrapper) -> Unit) {
        adapter.onOptionSelected = listener
    }

    /**
     * Shows the options [options] holds while [lifecycleOwner] is started; the chips follow each
     * new list.
     */
    fun bind(lifecycleOwner: LifecycleOwner, options: LiveData<List<ProductSkuOptionWrapper>>) {
        options.observe(lifecycleOwner, TaggedObserver(adapter))
    }
}
