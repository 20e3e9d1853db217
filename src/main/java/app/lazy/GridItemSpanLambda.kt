/*
 * Picks a grid span for each sidebar category item: either a full row or a single cell.
 */
package app.lazy

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.sidebar.navitem.DisplayType
import app.sidebar.navitem.SidebarCategoryNavItem

object GridItemSpanLambda : Function2<LazyGridItemSpanScope, SidebarCategoryNavItem, GridItemSpan> {
    override operator fun invoke(
        span: LazyGridItemSpanScope,
        item: SidebarCategoryNavItem
    ): GridItemSpan {
        // A level-2 item or a Text item takes the whole row. In a 4-column grid, a level-1
        // non-Text item gets 1 cell and a level-2 item gets 4.
        return if (item.level == 2 || item.displayType === DisplayType.Text) {
            GridItemSpan(span.maxLineSpan)
        } else {
            GridItemSpan(1)
        }
    }
}
