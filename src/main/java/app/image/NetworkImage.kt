package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.download.ImageLoader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * An image from the network in Compose, loaded through the app's [ImageLoader] (so it is blurred
 * while the content censor is on).
 */
object NetworkImage {

    /**
     * Shows the image at [url]: [placeholderImage] while it loads, [errorImage] when it fails,
     * nothing when there is no such painter.
     */
    @Composable
    fun show(
        url: String?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit,
        errorImage: Painter? = null,
        placeholderImage: Painter? = null,
    ) {
        val context = LocalContext.current
        var bitmap by remember(url) { mutableStateOf<Bitmap?>(null) }
        var failed by remember(url) { mutableStateOf(false) }
        // Picasso holds its targets weakly, so the target is kept here while the image shows.
        val target = remember(url) {
            object : Target {
                override fun onBitmapLoaded(loaded: Bitmap, from: Picasso.LoadedFrom) {
                    bitmap = loaded
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    failed = true
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }
        }
        DisposableEffect(url) {
            ImageLoader.getInstance(context).loadIntoTarget(url, target)
            onDispose {}
        }
        val loaded = bitmap
        when {
            loaded != null -> Image(loaded.asImageBitmap(), contentDescription, modifier, contentScale = contentScale)
            failed && errorImage != null -> Image(errorImage, contentDescription, modifier, contentScale = contentScale)
            placeholderImage != null -> Image(placeholderImage, contentDescription, modifier, contentScale = contentScale)
            else -> Box(modifier)
        }
    }
}

/** The image at [model] (its URL), see [NetworkImage.show]. */
@Composable
fun NetworkImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    NetworkImage.show(model?.toString(), contentDescription, modifier, contentScale)
}
