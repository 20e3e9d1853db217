/*
 * Shows the shop logo section. setup picks a bundled fallback logo based on the shop's brand
 * setting. It then either sets that drawable or passes the section's logo URL to ImageLoader to
 * fill imageView.
 */
package customui.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resource2.AppContext
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUIShopLogoData
import app.config.ShopSettings
import app.customui.bar.CustomUISectionView
import app.download.ImageLoader
import app.res2.DrawableIds
import res.LayoutIds
import app.resources.ViewIds
import app.download.StringUtils

class ShopLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, null), CustomUISectionView {

    private var contentView: View =
        LayoutInflater.from(context).inflate(LayoutIds.custom_ui_shop_logo_view, this, true)

    val imageView: ImageView by lazy {
        contentView.findViewById<View>(ViewIds.custom_ui_shop_logo) as ImageView
    }

    override fun setup(sectionWrapper: CustomUISectionWrapper) {
        if (sectionWrapper !is CustomUIShopLogoData) {
            return
        }

        // Brand shops use the bundled brand logo, and other shops use the app-wide default from
        // AppContext. This value is computed before the URL check, even when it goes unused.
        val defaultDrawable = if (ShopSettings.instance.isBrandShop()) {
            ContextCompat.getDrawable(context, DrawableIds.shoplogo_brand)
        } else {
            AppContext.get().defaultShopLogoDrawable
        }

        // Example: a null or empty customShopLogoUrl shows the fallback drawable. Any other string
        // is loaded into imageView, and no fallback is passed to the loader.
        if (StringUtils.isNullOrEmpty(sectionWrapper.customShopLogoUrl)) {
            imageView.setImageDrawable(defaultDrawable)
        } else {
            ImageLoader.getInstance(context).loadImage(sectionWrapper.customShopLogoUrl, imageView)
        }
    }
}
