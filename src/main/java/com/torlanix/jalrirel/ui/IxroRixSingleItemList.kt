package com.torlanix.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.jalrirel.IxroRixSingleItemCallback

/**
 * The staff board's list of single products; a tap on one of its [SingleItemView]s goes to
 * [singleItemClickListener] with that item's product.
 */
class IxroRixSingleItemList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var singleItemClickListener: IxroRixSingleItemCallback? = null
}
