/*
 * A list row holding an optional category, with view type 1.
 */
package app.infomodule.item

import categorytree.multilayer.CategoryTreeItem

class InfoModuleItem(
    var category: CategoryTreeItem?
) : ViewTypeItem<InfoModuleItem> {
    override fun getViewType(): Int {
        return 1
    }
}
