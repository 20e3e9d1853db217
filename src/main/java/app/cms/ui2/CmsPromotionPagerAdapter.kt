/*
 * Pages promotion cards for a ViewPager from the promotions list, wrapping around it the same way
 * when there are two or more entries. Each page inflates cms_promotion_item and fills in the
 * title, a computed tag, the formatted date range and the image. It then attaches a
 * StoreItemClickListener carrying the wrapped list index. promotionViewModel must be assigned
 * before any page is clicked, because that listener reads the promotion from it rather than from
 * promotions.
 */
package app.cms.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.cms.CmsAdapter
import app.cms2.CmsActivityBItem
import app.datetime.DateRangeFormatter as DateTimeFormatUtils
import app.download.ImageLoader
import app.download.resolveLazyView
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.text.spans.ItemCountable
import app.theme.ThemeManager
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.promotion.helper.PromotionDiscountUtils

class CmsPromotionPagerAdapter(onCmsPromotionClickListener: CmsAdapter.PromotionListener) : PagerAdapter(), ItemCountable {

  override fun getItemCount(): Int {
    return promotions.size
  }

  /**
   * This lateinit property throws if it is read before assignment. StoreItemClickListener reads
   * activity.cmsPromotionList from it at the clicked page's index.
   */
  lateinit var promotionViewModel: CmsActivityBItem

  val clickListener = onCmsPromotionClickListener

  /**
   * Callers fill this list; its size drives both getItemCount and getCount.
   */
  val promotions = ArrayList<CmsPromotion>()

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  override fun getCount(): Int {
    return if (getItemCount() <= 1) {
      getItemCount()
    } else {
      // Two or more promotions give an effectively endless pager; positions wrap in
      // instantiateItem.
      30000 // 虛構一個非常大的limit 數字
    }
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view: View = inflaterFrom(container, "container")
      .inflate(LayoutRes2.cms_promotion_item, container, false)
    // For example, with 4 promotions, page position 10 maps to index 2.
    val index = position % getItemCount()
    val item = promotions[index]
    // The promotion's own tag wins. Otherwise the coming-to-end label is used if the helper finds
    // the end time within 24 hours of now, then the newest label if the start time is within 24
    // hours. If none applies the tag is empty, which hides the tag view.
    val tag = if (item.tag.isNotEmpty()) {
      item.tag
    } else if (PromotionDiscountUtils.isEndTimeLessThan24hours(
        System.currentTimeMillis(),
        item.endTime
      )
    ) {
      view.context.getString(StringIds.promotion_discount_coming_to_end_tag)
    } else if (PromotionDiscountUtils.isStartTimeLessThan24hours(
        System.currentTimeMillis(),
        item.startTime
      )
    ) {
      view.context.getString(StringIds.promotion_discount_newest_tag)
    } else {
      ""
    }
    val title by view.resolveLazyView<TextView>(ViewIds.cmsPromotionTitle)
    val tagView by  view.resolveLazyView<TextView>(ViewIds.cmsPromotionTag)
    val date by  view.resolveLazyView<TextView>(ViewIds.cmsPromotionDate)
    title.text = item.name
    if (tag.isEmpty()) {
      tagView.visibility = View.GONE
    } else {
      tagView.text = tag
      // Theme styling is applied only when the tag is shown.
      ThemeManager.getInstance().applyStyle(tagView)
    }
    date.text = DateTimeFormatUtils.formatPromotionDate(
      view.context,
      item.startTime,
      item.endTime,
      item.extraDateTimeText,
      false
    )
    val imgView by  view.resolveLazyView<ImageView>(ViewIds.cmsPromotionProductImage)
    if (item.imageUrl.isEmpty()) {
      val defaultDrawable = ContextCompat.getDrawable(
        imgView.context,
        DrawableIds.ic_cms_nodata
      )
      imgView.setImageDrawable(defaultDrawable)
    } else {
      // The stored image URL is prefixed with the https: scheme before it is loaded.
      val imgUrl = "https:".plus(item.imageUrl)
      ImageLoader.getInstance(imgView.context).loadBlurOrUrl(imgUrl, imgView)
    }
    // The listener receives the wrapped index, not the raw page position.
    view.setOnClickListener(StoreItemClickListener(this, index))
    container.addView(view)
    return view
  }
}
