package vb

import androidx.recyclerview.widget.GridLayoutManager
import app.infomodule.item.PromoteSalePageItem
import com.torlanix.module.promotion.ui.v3.telremex.PromoteTelreMexFragment

/**
 * Two columns: sale pages take one span, every other row spans the full width.
 */
class PromoteSpanSizeLookup(private val fragment: PromoteTelreMexFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        if (fragment.items.getOrNull(position) is PromoteSalePageItem) 1 else 2
}
