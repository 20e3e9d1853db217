/*
 * Draws a single-colour, round-ended chevron pointing right, scaled on each draw to the smaller
 * side of the drawable's bounds. Alpha and colour filter are set straight on the one paint that
 * every draw uses.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A right-pointing arrow (a chevron) drawn in one colour, sized to the drawable's bounds.
 */
public class BarcodeGenerator extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarcodeGenerator(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With 48x48 bounds, size is 48: the stroke is 6 wide, and the points sit 8 left and right
        // of centre and reach 16 above and below it.
        float size = Math.min(bounds.width(), bounds.height());
        paint.setStrokeWidth(size / 8f);
        float left = bounds.centerX() - size / 6f;
        float right = bounds.centerX() + size / 6f;
        Path path = new Path();
        path.moveTo(left, bounds.centerY() - size / 3f);
        path.lineTo(right, bounds.centerY());
        path.lineTo(left, bounds.centerY() + size / 3f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because anti-aliased edges and setAlpha leave partly transparent
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
