package com.torlanix.module.promotion.ui.v3.telremex

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The two-column grid of a sale page tab, with predictive item animations.
 */
class SetAdapterLayout(context: Context?) : GridLayoutManager(context, 2) {

    override fun supportsPredictiveItemAnimations(): Boolean = true
}
