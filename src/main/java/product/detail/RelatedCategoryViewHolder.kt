/*
 * Fills the related-category section of a sale page. bind2 clears the list and then either hides
 * the whole item or shows a count title with one RelatedCategoryItemView per category, up to five,
 * plus a "more" control when there are more. Each category click logs an analytics event through
 * the companion's reportCategoryClick, using the bound model's sale page id. The views are looked
 * up lazily, once each, and reused across binds.
 */
package product.detail

import analytics.AnalyticsTracker
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.cms.holder.ClickHandler
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.data.bffmodel.salepage.RelatedCategory
import com.torlanix.product.secondscreen.ui.RelatedCategoryItemView
import product.model.RelatedCategoryModel
import ui.adapter.ViewHolderBase

class RelatedCategoryViewHolder(itemView: View) : ViewHolderBase<RelatedCategoryModel?>(itemView) {

    private val titleView by lazy { itemView.findViewById<TextView>(ViewIds.related_category_title) }

    private val listLayout by lazy { itemView.findViewById<LinearLayout>(ViewIds.related_category_list) }

    private val moreButton by lazy { itemView.findViewById<View>(ViewIds.related_category_more) }

    private val moreTitle by lazy { itemView.findViewById<View>(ViewIds.related_category_more_title) }

    private val moreArrow by lazy { itemView.findViewById<View>(ViewIds.related_category_more_arrow) }

    override fun bind2(item: RelatedCategoryModel?, position: Int) {
        // Recycled views keep rows from an earlier bind, so they are cleared first or rows would
        // pile up.
        listLayout.removeAllViews()

        val categories = item?.relatedCategories
        if (item != null && categories?.isNotEmpty() == true) {
            itemView.visibility = View.VISIBLE
            // The title uses the full count, not the number shown. With eight categories it shows
            // 8 while only five rows appear.
            titleView.text = String.format(
                itemView.context.getString(StringIds.product_related_category),
                categories.size
            )

            // Only the first few categories are listed; the rest are reached through "more"
            if (categories.size > MAX_RELATED_CATEGORIES) {
                // subList(0, 5) keeps indexes 0 to 4, so seven categories add five rows. The full
                // list still goes to ClickHandler on the more button.
                addCategories(categories.subList(DEFAULT_INDEX, MAX_RELATED_CATEGORIES)) {
                    reportCategoryClick(this, it, item.salePageId)
                }
                moreTitle.visibility = View.VISIBLE
                moreArrow.visibility = View.VISIBLE
                moreButton.setOnClickListener(ClickHandler(categories, this, item))
            } else {
                addCategories(categories) {
                    reportCategoryClick(this, it, item.salePageId)
                }
                // A recycled view may still show the title and arrow from an earlier bind, so they
                // are hidden here.
                moreTitle.visibility = View.GONE
                moreArrow.visibility = View.GONE
            }
        } else {
            // The item stays hidden for null or empty data until a later bind has categories.
            itemView.visibility = View.GONE
        }
    }

    private fun addCategories(categories: List<RelatedCategory>, onCategoryClick: (category: RelatedCategory) -> Unit) {
        categories.forEach { category ->
            listLayout.addView(RelatedCategoryItemView(itemView.context).apply {
                bind(category) {
                    onCategoryClick(category)
                }
            })
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        private const val MAX_RELATED_CATEGORIES = 5

        /**
         * The holder is used only for its context to read strings. The ids are sent as strings and
         * the last argument is null.
         */
        internal fun reportCategoryClick(holder: RelatedCategoryViewHolder, category: RelatedCategory, salePageId: Int) {
            AnalyticsTracker.getInstance().logSelectContent(
                holder.itemView.context.getString(StringIds.fa_salepage_related_category),
                category.categoryId.toString(),
                category.categoryName,
                holder.itemView.context.getString(StringIds.fa_sale_page),
                salePageId.toString(),
                null
            )
        }
    }
}
