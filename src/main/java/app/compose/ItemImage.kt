package app.compose

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import app.download.ImageLoader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * An image loaded from url with the app's image loader; placeholder shows while it loads and
 * error when it cannot be loaded.
 */
@Composable
fun ItemImage(
    url: String,
    modifier: Modifier = Modifier,
    placeholder: Painter,
    error: Painter,
) {
    val context = LocalContext.current
    var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    var failed by remember(url) { mutableStateOf(false) }
    // Kept for as long as the url is shown, since the loader holds its target weakly.
    val target = remember(url) {
        object : Target {
            override fun onBitmapLoaded(loaded: Bitmap, from: Picasso.LoadedFrom) {
                bitmap = loaded.asImageBitmap()
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                failed = true
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
    }
    DisposableEffect(url) {
        ImageLoader.getInstance(context).loadIntoTarget(url, target)
        onDispose { Picasso.get().cancelRequest(target) }
    }
    val loaded = bitmap
    if (loaded != null) {
        Image(bitmap = loaded, contentDescription = null, modifier = modifier)
    } else {
        Image(painter = if (failed) error else placeholder, contentDescription = null, modifier = modifier)
    }
}
