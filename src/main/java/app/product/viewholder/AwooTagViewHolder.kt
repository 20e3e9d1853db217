/*
 * Binds a tag list item to the tag view: the item's tags are shown, a title comes from a string
 * resource, and the item's total count is shown as text.
 */
package app.product.viewholder

import android.view.View
import productitems.TagListItem
import com.torlanix.category.ui.AwooTagView
import app.resources.StringIds
import app.resources.ViewIds
import ui.adapter.ViewHolderBase

class AwooTagViewHolder(itemView: View) : ViewHolderBase<TagListItem>(itemView) {

    private val awooTagView: AwooTagView = itemView.findViewById(ViewIds.product_awoo_tag)

    override fun bind2(element: TagListItem, position: Int) {
        awooTagView.showTags(element.tags, false)
        awooTagView.lookingTitle = itemView.context.getString(StringIds.fa_sale_page)
        // The count is shown as plain decimal text, so a total of 12 becomes "12".
        awooTagView.currentLook = element.totalCount.toString()
    }
}
