package com.torlanix.product.secondscreen.ui

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Rows that change in place, such as an expanded review, are redrawn without a cross-fade.
 */
class ProductItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
