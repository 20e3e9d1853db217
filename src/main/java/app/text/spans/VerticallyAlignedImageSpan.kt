/*
 * Image span that draws its drawable shifted by a fixed horizontal offset and placed vertically by
 * baseline, center or bottom alignment.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class VerticallyAlignedImageSpan(
    drawable: Drawable,
    verticalAlignment: Int,
    private val horizontalOffset: Float
) : ImageSpan(drawable, verticalAlignment) {

    private var drawableRef: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        // Caches the drawable weakly; once it is collected, the drawable is fetched again and
        // cached again.
        val d: Drawable = drawableRef?.get() ?: drawable.also { drawableRef = WeakReference(it) }
        // Save and restore keep the translate from affecting later drawing on the canvas.
        canvas.save()
        // Example: with bottom 100, top 60, drawable bottom 40 and descent 8, baseline gives 52,
        // center gives 80 - 20 = 60, and bottom gives 60.
        val transY = when (mVerticalAlignment) {
            ALIGN_BASELINE -> {
                bottom - d.bounds.bottom - paint.fontMetricsInt.descent
            }
            ALIGN_CENTER -> {
                (bottom + top) / 2 - d.bounds.bottom / 2
            }
            else -> {
                bottom - d.bounds.bottom
            }
        }
        canvas.translate(x + horizontalOffset, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
