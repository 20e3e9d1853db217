/*
 * Shows a banner as a single row of three image cells. The cells are inflated once in init and
 * reused, so bind only updates them. bind applies the space background and sets padding: fixed
 * 10dp sides, and 5dp top and bottom unless custom spacing sets them as percentages of screen
 * height. It then gives each cell with a matching material its size, a ClickDispatcher and an
 * image drawn with FIT_XY.
 */
package app.cms.holder

import android.view.LayoutInflater
import app.cms.CmsImageHelper
import app.cms.holder.DpConverter.dpToPx
import android.view.View
import android.widget.ImageView
import app.cms.CmsAdapter
import app.cms2.BannerItemType3
import app.clicklistener.ClickDispatcher
import app.res2.LayoutRes2
import app.resources.ViewIds
import com.torlanix.cms.views.CmsColumnsView
import com.torlanix.cms.views.CmsImageView
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo

class ThreeColumnBannerViewHolder(itemView: View, itemClickListener: CmsAdapter.BannerClickListener) : BaseViewHolder<Any>(itemView) {
    private val columnsView: CmsColumnsView = itemView.findViewById(ViewIds.cms_item_view_columns_columnsview)
    /**
     * Kept public so code given this holder can reach the banner click callback.
     */
    val itemClickListener: CmsAdapter.BannerClickListener = itemClickListener

    init {
        // Three columns in one row match the three cells added below; in bind, cell i shows
        // material i.
        columnsView.setColumn(3)
        columnsView.setRow(1)
        val imageView1: CmsImageView = LayoutInflater.from(itemView.context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false) as CmsImageView
        val imageView2: CmsImageView = LayoutInflater.from(itemView.context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false) as CmsImageView
        val imageView3: CmsImageView = LayoutInflater.from(itemView.context).inflate(LayoutRes2.cms_item_view_columns_img, columnsView, false) as CmsImageView
        columnsView.addView(imageView1)
        columnsView.addView(imageView2)
        columnsView.addView(imageView3)
    }

    override fun bind(item: Any) {
        val bannerItem = item as BannerItemType3
        val banner: CmsBanner = bannerItem.data
        val spaceInfo: CmsSpaceInfo = banner.cmsSpaceInfo
        val screenHeight = itemView.resources.displayMetrics.heightPixels
        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)
        val paddingLeft = dpToPx(itemView, 10f)
        val paddingRight = dpToPx(itemView, 10f)
        var paddingTop = dpToPx(itemView, 5f)
        var paddingBottom = dpToPx(itemView, 5f)
        // Values are integer percents of screen height, e.g. paddingTop 4 on 1920px gives 4 * 1920
        // / 100 = 76px, truncated from 76.8.
        if (spaceInfo.spacingSetting!!.equals("custom", ignoreCase = true)) {
            if (null != spaceInfo.paddingBottom) {
                paddingBottom = (spaceInfo.paddingBottom as Int * screenHeight / 100)
            }
            // While calvoRio.isTurnOn is true, the 5dp top padding is kept.
            if (null != spaceInfo.paddingTop && !banner.calvoRio.isTurnOn) {
                paddingTop = (spaceInfo.paddingTop as Int * screenHeight / 100)
            }
        }
        // Hidden banners collapse the row and drop all padding without touching the cells.
        if (banner.calvoRio.isHide) {
            columnsView.visibility = View.GONE
            itemView.setPadding(0, 0, 0, 0)
        } else {
            columnsView.visibility = View.VISIBLE
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            val count = columnsView.childCount
            for (i in 0 until count) {
                val subView = columnsView.getChildAt(i)
                if (subView is CmsImageView) {
                    val imageView = subView

                    // Columns beyond the material list are hidden and have their listener
                    // cleared, keeping their cell in the row.
                    if (i < banner.cmsBannerMaterial.size) {
                        // The cell is made visible again because a recycled holder may have hidden
                        // it for a shorter list.
                        imageView.visibility = View.VISIBLE
                        val bannerMaterial = banner.cmsBannerMaterial.get(i)
                        // A zero height means no known dimensions, so the view gets
                        // setPercentage(1.0) instead of an explicit width and height.
                        if (bannerMaterial!!.imgHeight != 0) {
                            imageView.setPicHeight(bannerMaterial.imgHeight)
                            imageView.setPicWidth(bannerMaterial.imgWidth)
                            imageView.setPercentage(null)
                        } else {
                            imageView.setPercentage(1.0)
                        }
                        imageView.setOnClickListener(
                            ClickDispatcher(
                                this, bannerMaterial,
                            ),
                        )
                        // FIT_XY stretches the image to the cell's bounds without keeping its
                        // aspect ratio.
                        CmsImageHelper().loadImage(itemView.context, imageView, bannerMaterial.imgUrl, ImageView.ScaleType.FIT_XY, bannerMaterial.isPresetImage)
                    } else {
                        imageView.setOnClickListener(null)
                        imageView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
