/*
 * Shows a banner as one row of two image cells and accepts a nullable item. The two cells are
 * inflated once in init and reused. bind applies background and padding only when the item, its
 * banner and its space info are all present. It then binds each cell to the material at the same
 * index or clears it. Unlike the other column holders here, custom spacing can also set left and
 * right padding.
 */
package app.cms.holder

import android.view.LayoutInflater
import app.cms.CmsImageHelper
import app.cms.holder.DpConverter.dpToPx
import android.view.View
import android.widget.ImageView
import app.cms.CmsAdapter
import app.cms2.CmsBannerItem
import app.clicklistener.ClickDispatcher
import app.res2.LayoutRes2
import app.resources.ViewIds
import com.torlanix.cms.views.CmsColumnsView
import com.torlanix.cms.views.CmsImageView

/**
 * The Any? type lets the adapter bind a null item, in which case bind changes nothing.
 */
class TwoColumnBannerViewHolder(itemView: View,
                                val onCmsItemClickListener: CmsAdapter.BannerClickListener) : BaseViewHolder<Any?>(itemView) {
    private val columnsView: CmsColumnsView = itemView.findViewById(ViewIds.cms_item_view_columns_columnsview)

    init {
        columnsView.setColumn(2)
        columnsView.setRow(1)
        val imageView1 = LayoutInflater.from(itemView.context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false)
        val imageView2 = LayoutInflater.from(itemView.context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false)
        columnsView.addView(imageView1)
        columnsView.addView(imageView2)
    }

    override fun bind(item: Any?) {
        // A null item, or one with no banner or space info, leaves background, padding and cells
        // as they were.
        val bannerItem = item as CmsBannerItem?
        val banner = bannerItem?.cmsBanner
        val count = columnsView.childCount
        val spaceInfo = banner?.cmsSpaceInfo
        if (spaceInfo != null) {
            SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)
            val screenHeight = itemView.resources.displayMetrics.heightPixels
            val screenWidth = itemView.resources.displayMetrics.widthPixels
            var paddingLeft = dpToPx(itemView, 10f)
            var paddingRight = dpToPx(itemView, 10f)
            var paddingTop = dpToPx(itemView, 5f)
            var paddingBottom = dpToPx(itemView, 5f)
            // Custom bottom, left and right go through PercentUtils.scaleValue against screen
            // height or width. Top uses an integer percent of height directly, e.g. 5 on 2000px
            // gives 100px.
            if (spaceInfo.spacingSetting.equals(
                    "custom",
                    ignoreCase = true,
                )
            ) {
                if (null != spaceInfo.paddingBottom) {
                    paddingBottom = PercentUtils.scaleValue(spaceInfo.paddingBottom as Int, screenHeight, 100)
                }
                // A missing calvoRio counts as not turned on, so the custom top padding still
                // applies.
                if (null != spaceInfo.paddingTop && !(banner?.calvoRio?.isTurnOn ?: false)) {
                    paddingTop = (spaceInfo.paddingTop as Int * screenHeight / 100)
                }
                if (null != spaceInfo.paddingLeft) {
                    paddingLeft = PercentUtils.scaleValue(spaceInfo.paddingLeft as Int, screenWidth, 100)
                }
                if (null != spaceInfo.paddingRight) {
                    paddingRight = PercentUtils.scaleValue(spaceInfo.paddingRight as Int, screenWidth, 100)
                }
            }

            if (banner!!.calvoRio.isHide) {
                columnsView.visibility = View.GONE
                itemView.setPadding(0, 0, 0, 0)
            } else {
                columnsView.visibility = View.VISIBLE
                itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }

        // Only CmsImageView children are bound; ViewGroup.getChildAt returns null for an index
        // past the last child, so that index is skipped.
        for (i in 0..count) {
            val subView = columnsView.getChildAt(i)
            if (banner != null) {
                val list = banner.cmsBannerMaterial
                if (list != null && subView is CmsImageView) {
                    val imageView  = subView
                    // Same as i < size: cells without a matching material are cleared.
                    if (list.size - 1 >= i) {
                        val bannerMaterial = list[i]
                        // A null material also falls back to setPercentage(1.0). It is still
                        // passed to ClickDispatcher, and loadImage gets a null URL with
                        // isPresetImage treated as true.
                        if (bannerMaterial != null && bannerMaterial.imgHeight != 0) {
                            imageView.setPicHeight(bannerMaterial.imgHeight)
                            imageView.setPicWidth(bannerMaterial.imgWidth)
                            imageView.setPercentage(null)
                        } else {
                            imageView.setPercentage(1.0)
                        }
                        imageView.setOnClickListener(ClickDispatcher(this, bannerMaterial))
                        CmsImageHelper().loadImage(itemView.context, imageView, bannerMaterial?.imgUrl, ImageView.ScaleType.FIT_CENTER, bannerMaterial?.isPresetImage ?: true)
                    } else {
                        imageView.setImageDrawable(null)
                        imageView.setOnClickListener(null)
                    }
                }
            }
        }
    }
}
