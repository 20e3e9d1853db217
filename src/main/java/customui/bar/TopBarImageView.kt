/*
 * Shows a top bar image section. setup sets imageView's width from the section's width/height
 * ratio. It then asks ImageLoader to load the section's image URL into that view, passing the
 * custom UI error icon resource and a callback.
 */
package customui.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUITopBarImageData
import app.customui.bar.CustomUISectionView
import app.theme.DisplayUtils
import com.squareup.picasso.Callback as PlaceholderCallback
import app.download.ImageLoader
import app.res2.DrawableIds
import res.LayoutIds
import app.resources.ViewIds

class TopBarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, null), CustomUISectionView {

    private var contentView: View =
            LayoutInflater.from(context).inflate(LayoutIds.custom_ui_top_bar_image, this, true)

    val imageView: ImageView by lazy {
        contentView.findViewById<View>(ViewIds.custom_ui_top_bar_image_view) as ImageView
    }

    /**
     * Example: a ratio of 1.5 gives 60dp and a missing ratio gives 80dp, which DisplayUtils
     * converts to pixels. The height stays as the layout sets it. The existing layoutParams object
     * is changed in place, so it must already be set on imageView.
     */
    override fun setup(sectionWrapper: CustomUISectionWrapper) {
        if (sectionWrapper !is CustomUITopBarImageData) {
            return
        }

        // Width is 40dp scaled by the width/height ratio (2 when missing)
        imageView.layoutParams.width = DisplayUtils.dpToPx(
                (sectionWrapper.widthHeightRatio ?: 2.0f) * 40.0f,
                resources.displayMetrics
        )
        // Both callback methods are empty, so neither a finished nor a failed load triggers
        // anything further in this view.
        ImageLoader.getInstance(context).loadWithPlaceholder(
                sectionWrapper.imageUrl,
                imageView,
                DrawableIds.icon_custom_ui_error,
                object : PlaceholderCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception?) {
                    }
                }
        )
    }
}
