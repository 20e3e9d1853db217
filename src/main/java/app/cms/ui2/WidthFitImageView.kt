package app.cms.ui2

import android.content.Context
import android.graphics.Matrix
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales the drawable to fill the padded width and keeps its aspect ratio. The matrix has no
 * translation, so the image stays anchored at the top-left.
 */
class WidthFitImageView @JvmOverloads constructor(context: Context) :
    AppCompatImageView(context, null, 0) {
    init {
        // MATRIX scale type is required, otherwise setImageMatrix would have no effect.
        scaleType = ScaleType.MATRIX
    }

    /**
     * The scale is recomputed each time the frame is set, so a resize refits the image.
     */
    public override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        super.setFrame(l, t, r, b)

        /*
       * We need to do the scaling ourself, so we need to get the drawable
       * The drawable is stored in the ImageView, we can get it by getDrawable();
       */
        val drawable = getDrawable()
        // Example: width 400 with padding 20 on each side and an intrinsic width of 180 gives a
        // scale of 2.0. With no drawable, the previous matrix is kept.
        if (drawable != null && drawable.intrinsicWidth > 0) {
            /*
       * Create a new Matrix, we will work on this Matrix
       */
            val matrix = Matrix()

            /*
       * Calculate the scale, scale is a value which scales the image, the
       * following would scale the image to match the width of the ImageView
       * We use it for both dimensions to preserve the aspect ratio.
       */
            val scale = ((getWidth() - getPaddingLeft() - getPaddingRight()).toFloat()) / drawable.intrinsicWidth

            /*
       * Apply the scale to the Matrix
       */
            matrix.setScale(scale, scale)

            /*
       * Now apply the matrix to the image view
       */
            setImageMatrix(matrix)
        }
        return true
    }
}
