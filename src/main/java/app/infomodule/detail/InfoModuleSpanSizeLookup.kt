package app.infomodule.detail

import androidx.recyclerview.widget.GridLayoutManager
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2

/**
 * Two-column grid: positions past the list, or a null or empty list, span both columns.
 */
class InfoModuleSpanSizeLookup(private val fragment: InfoModuleDetailFragmentV2) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.allItems == null || fragment.allItems!!.isEmpty() || fragment.allItems!!.size <= position) {
            2
        } else {
            // product cards (view type 5) take a single column, everything else spans the row
            if (fragment.allItems!![position].getViewType() != 5) 2 else 1
        }
    }
}
