package com.torlanix.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.productcard.ProductCardEntity

/**
 * One product of the staff board's single-item list; [data] is the product it shows.
 */
class SingleItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var data: ProductCardEntity
}
