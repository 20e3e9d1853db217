package com.torlanix.product.productplus.viewholders

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The product's description page inside the second screen's list.
 */
class ProductWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
