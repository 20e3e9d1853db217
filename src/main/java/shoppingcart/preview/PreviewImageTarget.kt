/*
 * A Picasso Target that fades a loaded bitmap into an ImageView as a rounded-corner drawable,
 * building it with the fragment's resources.
 */
package shoppingcart.preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.theme.DisplayUtils
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class PreviewImageTarget(private val imageView: ImageView, private val fragment: ShoppingCartPreviewFragment) :
    Target {

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // no-op
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        /**
         * 將原本的圖片透明度降低成0.5，再以圓角圖片淡入
         */
        imageView.alpha = 0.5f
        val context = fragment.context
        // If the fragment has no context, drawable is null and the image is cleared, but the fade
        // below still runs.
        val drawable = context?.resources?.let { res ->
            RoundedBitmapDrawableFactory.create(res, bitmap).apply {
                // The radius is 10dp converted to pixels with the screen's display metrics.
                cornerRadius = DisplayUtils.dpToPixels(10f, res.displayMetrics).toFloat()
            }
        }
        imageView.setImageDrawable(drawable)
        imageView.animate().apply {
            interpolator = AccelerateInterpolator()
            duration = 200
            alpha(1f)
            start()
        }
    }

    /**
     * On failure the ImageView keeps whatever it showed before.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        // no-op
    }
}
