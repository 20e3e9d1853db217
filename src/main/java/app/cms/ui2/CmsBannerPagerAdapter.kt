/*
 * Pages banner images for a ViewPager, one image view per material. When there are two or more
 * materials the pager wraps around the list. getCount reports a large fixed page count, and
 * instantiateItem reduces each page position modulo the real item count to pick the material. It
 * then builds a WidthFitImageView for that material, adds it to the container and returns it as
 * the page key. destroyItem removes that same view, and isViewFromObject matches it by equality.
 */
package app.cms.ui2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.cms.CmsAdapter
import app.download.ImageLoader
import app.res2.DrawableIds
import app.text.spans.ItemCountable
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial

open class CmsBannerPagerAdapter(
  var context: Context,
  var materialList: List<CmsBannerMaterial>,
  var imageHeight: Int
) : PagerAdapter(), ItemCountable {

  override fun getItemCount(): Int = materialList.size

  @JvmField var bannerItemClick: CmsAdapter.BannerClickListener? = null

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  override fun getCount(): Int {
    return if (getItemCount() <= 1) {
      getItemCount()
    } else {
      // With two or more materials, this large count lets the user keep swiping, and
      // instantiateItem wraps each position back into the list.
      30000 // 虛構一個非常大的limit 數字
    }
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // For example, with 3 materials, page position 7 maps to index 1.
    val posToIndex = position % getItemCount()
    val event = materialList[posToIndex]
    val imageView = WidthFitImageView(context).apply {
      tag = event
      // A click casts bannerItemClick to the handler type and hands it this page's material.
      setOnClickListener {
        (bannerItemClick as CmsAdapter.BannerClickHandler).handle(event)
      }
      event.imgUrl?.let {
        scaleType = ImageView.ScaleType.MATRIX
        ImageLoader.getInstance(context).loadWithError(
          it,
          this@apply,
          DrawableIds.bg_default,
          DrawableIds.bg_default
        )
        visibility = View.VISIBLE
      } ?: let {
        scaleType = ImageView.ScaleType.CENTER
        ImageLoader.getInstance(context).loadWithError(
          event.imgUrl,
          this@apply,
          DrawableIds.bg_default,
          DrawableIds.ic_cms_nodata
        )
        visibility = View.VISIBLE
      }
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        height = imageHeight
      }
    }

    container.addView(imageView)
    return imageView
  }
}
