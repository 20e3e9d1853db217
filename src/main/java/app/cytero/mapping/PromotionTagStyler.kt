/*
 * Applies the shop-home promotion look to a tag view using app-wide color resources. The tag
 * background is the tag_item drawable filled and stroked, and the view's tag text, tag text color,
 * title color and background color are then set.
 */
package app.cytero.mapping

import android.graphics.drawable.GradientDrawable
import app.resource2.AppContext
import app.res2.DrawableIds
import app.res.ColorResources
import tracking.BannerFlipperShopHomeView as CategoryTree

/**
 * Stylizes tags for promotions
 */
class PromotionTagStyler {
    /**
     * The theme-less Resources.getColor and getDrawable overloads are deprecated, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    fun stylePromotionTag(promotionTag: CategoryTree, text: String) {
        val colorFontShopHomeTag = AppContext.getInstance().getResources().getColor(ColorResources.font_shophome_promotion)
        val colorBgShopHomeTagFrame = AppContext.getInstance().getResources().getColor(ColorResources.bg_shophome_tag_frame)
        // The drawable must be a GradientDrawable for setColor and setStroke. Its fill uses the
        // promotion font color, and a 2-pixel stroke uses the tag frame color.
        val tagItemDrawable = (promotionTag.resources.getDrawable(DrawableIds.tag_item) as GradientDrawable).apply {
            setColor(colorFontShopHomeTag)
            setStroke(2, colorBgShopHomeTagFrame)
        }
        promotionTag.tagView.background = tagItemDrawable
        promotionTag.setTagText(text)
        promotionTag.setTagTextColor(
            AppContext.getInstance().getResources().getColor(ColorResources.font_shophome_tag_promotion)
        )
        promotionTag.setTitleTextColor(
            AppContext.getInstance().getResources().getColor(ColorResources.font_shophome_promotion)
        )
        promotionTag.setBackgroundColor(
            AppContext.getInstance().getResources().getColor(ColorResources.bg_shophome_promotion)
        )
    }
}
