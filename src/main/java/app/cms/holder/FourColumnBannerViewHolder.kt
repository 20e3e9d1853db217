/*
 * Shows a banner as a two-by-two grid of image cells. The four cells are inflated once in init and
 * reused on every bind, so bind only rebinds or clears them. bind reads the BannerItemType4
 * wrapper and applies the space background. It then sets padding: fixed 10dp sides, with 5dp top
 * and bottom unless custom spacing sets them as a percentage of screen height. Each cell with a
 * matching material gets its size, a tap listener and an image; the rest are emptied.
 */
package app.cms.holder

import android.view.LayoutInflater
import app.cms.CmsImageHelper
import app.cms.holder.DpConverter.dpToPx
import android.view.View
import android.widget.ImageView
import app.cms.CmsAdapter
import app.cms2.BannerItemType4
import app.res2.LayoutRes2
import app.resources.ViewIds
import com.torlanix.cms.views.CmsColumnsView
import com.torlanix.cms.views.CmsImageView
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo

class FourColumnBannerViewHolder(itemView: View, itemClickListener: CmsAdapter.BannerClickListener) : BaseViewHolder<Any>(itemView) {
    private val columnsView: CmsColumnsView = itemView.findViewById(ViewIds.cms_item_view_columns_columnsview)
    @JvmField val itemClickListener: CmsAdapter.BannerClickListener = itemClickListener

    init {
        // Two columns by two rows fits exactly the four cells added below; in bind, cell i shows
        // material i.
        columnsView.setColumn(2)
        columnsView.setRow(2)
        val context = itemView.context
        val imageView1: CmsImageView = LayoutInflater.from(context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false) as CmsImageView
        val imageView2: CmsImageView = LayoutInflater.from(context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false) as CmsImageView
        val imageView3: CmsImageView = LayoutInflater.from(context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false) as CmsImageView
        val imageView4: CmsImageView = LayoutInflater.from(context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false) as CmsImageView
        columnsView.addView(imageView1)
        columnsView.addView(imageView2)
        columnsView.addView(imageView3)
        columnsView.addView(imageView4)
    }

    override fun bind(item: Any) {
        // The cast throws ClassCastException if the adapter hands this holder any other item type.
        val bannerItem = item as BannerItemType4
        val banner: CmsBanner = bannerItem.data
        val spaceInfo: CmsSpaceInfo = banner.cmsSpaceInfo
        val screenHeight = itemView.resources.displayMetrics.heightPixels
        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)
        val paddingLeft = dpToPx(itemView, 10f)
        val paddingRight = dpToPx(itemView, 10f)
        var paddingTop = dpToPx(itemView, 5f)
        var paddingBottom = dpToPx(itemView, 5f)
        // Custom values are percentages of screen height using integer division, e.g.
        // paddingBottom 3 on a 2000px screen gives 3 * 2000 / 100 = 60px. Side padding stays at
        // 10dp either way.
        if (spaceInfo.spacingSetting!!.equals("custom", ignoreCase = true)) {
            if (null != spaceInfo.paddingBottom) {
                paddingBottom = (spaceInfo.paddingBottom as Int * screenHeight / 100)
            }
            // While calvoRio.isTurnOn is true, top padding keeps its 5dp default even under custom
            // spacing.
            if (null != spaceInfo.paddingTop && !banner.calvoRio.isTurnOn) {
                paddingTop = (spaceInfo.paddingTop as Int * screenHeight / 100)
            }
        }
        // Hidden banners collapse the grid and drop all padding; their cells are left as they
        // were, not rebound.
        if (banner.calvoRio.isHide) {
            columnsView.setVisibility(View.GONE)
            itemView.setPadding(0, 0, 0, 0)
        } else {
            columnsView.setVisibility(View.VISIBLE)
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

            val count = columnsView.childCount
            for (i in 0 until count) {
                val subView = columnsView.getChildAt(i)
                if (subView is CmsImageView) {
                    val imageView = subView

                    // Only as many cells as there are materials get bound; extra cells are
                    // cleared.
                    if (i < banner.cmsBannerMaterial.size) {
                        val bannerMaterial = banner.cmsBannerMaterial.get(i)
                        // A non-zero height means explicit image dimensions are known; otherwise
                        // the view falls back to setPercentage(1.0).
                        if (bannerMaterial!!.imgHeight != 0) {
                            imageView.setPicHeight(bannerMaterial.imgHeight)
                            imageView.setPicWidth(bannerMaterial.imgWidth)
                            imageView.setPercentage(null)
                        } else {
                            imageView.setPercentage(1.0)
                        }
                        imageView.setOnClickListener(BannerTapListener(this, bannerMaterial))
                        CmsImageHelper().loadImage(itemView.context, imageView, bannerMaterial.imgUrl, ImageView.ScaleType.FIT_CENTER, bannerMaterial.isPresetImage)
                    } else {
                        // Clearing both image and listener stops a recycled holder from showing,
                        // or reacting to taps on, a previous banner's material.
                        imageView.setImageDrawable(null)
                        imageView.setOnClickListener(null)
                    }
                }
            }
        }
    }
}
