package model

/**
 * The size, in pixels, an image is transformed for (see image.transform.BitmapTransformation).
 */
data class CategoryTree(val width: Int, val height: Int)
