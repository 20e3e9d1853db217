/*
 * Declares a suspending Bitmap transform that takes an optional CategoryTree and exposes cacheKey.
 */
package image.transform

import android.graphics.Bitmap
import model.CategoryTree

interface BitmapTransformation {
    val cacheKey: String
    suspend fun transform(
        bitmap: Bitmap,
        categoryTree: CategoryTree?
    ): Bitmap
}
