package app.download

import com.squareup.picasso.Picasso
import com.squareup.picasso.Request

/**
 * The request transformer of the [ImageLoader]: image requests go to Picasso as they are.
 */
class ImageTransformation : Picasso.RequestTransformer {
    override fun transformRequest(request: Request): Request = request
}
