package com.torlanix.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.jalrirel.IxroRixSingleItemCallback
import app.productcard.ProductCardEntity
import creditcard.promotion.ViewClickHandler

/**
 * The staff board's list of single products; a tap on one of its [SingleItemView]s goes to
 * [singleItemClickListener] with that item's product.
 */
class IxroRixSingleItemList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var singleItemClickListener: IxroRixSingleItemCallback? = null

    /**
     * Adds one row per product; a tap on a row goes to [listener] with that row's product.
     */
    fun setItems(items: List<ProductCardEntity>, listener: IxroRixSingleItemCallback) {
        singleItemClickListener = listener
        val clickHandler = ViewClickHandler(this)
        for (item in items) {
            val itemView = SingleItemView(context)
            itemView.data = item
            itemView.setOnClickListener(clickHandler)
            addView(itemView)
        }
    }
}
