/*
 * Holds stateless helpers for CMS views: loading an image with placeholders, bounds-checking a
 * banner material index, and rescaling a number between ratios.
 */
package app.cms

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.download.ImageLoader
import app.res2.DrawableIds
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial

/**
 * 圖片載入與尺寸調整工具類別，包含邊界檢查
 */
class CmsImageHelper {

    fun loadImage(
        context: Context,
        imageView: ImageView,
        imageUrl: String?,
        scaleType: ImageView.ScaleType?,
        showAttribute: Boolean = true
    ) {
        // The given scale type is used only when a URL exists and the attribute is shown.
        // Otherwise the image is centered and shows the no-data icon on error, and the view is
        // INVISIBLE only when showAttribute is false.
        if (imageUrl != null && showAttribute) {
            imageView.scaleType = scaleType
            ImageLoader.getInstance(context).loadWithError(
                imageUrl,
                imageView,
                DrawableIds.bg_default,
                DrawableIds.bg_default
            )
            imageView.visibility = View.VISIBLE
        } else {
            imageView.scaleType = ImageView.ScaleType.CENTER
            ImageLoader.getInstance(context).loadWithError(
                imageUrl,
                imageView,
                DrawableIds.bg_default,
                DrawableIds.ic_cms_nodata
            )
            imageView.visibility = if (!showAttribute) View.INVISIBLE else View.VISIBLE
        }
    }

    fun isValidIndex(materials: List<CmsBannerMaterial>, index: Int): Boolean {
        // This checks only the upper bound, so an empty list gives false for any index of zero or
        // more.
        return materials.size - 1 >= index
    }

    fun scaleByRatio(value: Int, ratio: Int, newRatio: Int): Int {
        // Rescales value from a base of ratio to a base of newRatio, truncating the result: 50,
        // 100, 75 gives 37.5, returned as 37. A ratio of zero or less returns value unchanged.
        return if (ratio > 0) {
            val percentage = value.toDouble() / ratio
            (percentage * newRatio).toInt()
        } else {
            value
        }
    }
}
