/*
 * Makes the height follow the measured width, scaled by ratioWidth divided by ratioHeight.
 */
package tracking;

import android.content.Context;
import android.widget.ImageView;

/**
 * Calculate ImageView scale by aspect ratio.
 */
public class AspectRatioImageView extends ImageView {
    public int ratioWidth;
    public int ratioHeight;

    public AspectRatioImageView(Context context, int ratioWidth, int ratioHeight) {
        super(context);
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The super call must come first, because the next line reads the width it measures.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a width of 300 with ratioWidth 1 and ratioHeight 2 gives 300 * 0.5 = 150 pixels
        // of height.
        int targetHeight = (int) (getMeasuredWidth() * ((double) ratioWidth / ratioHeight));
        // resolveSizeAndState keeps the target within an EXACTLY or AT_MOST height spec, and uses
        // it as is only when the spec is UNSPECIFIED.
        int heightSpec = resolveSizeAndState(targetHeight, heightMeasureSpec, 0);
        setMeasuredDimension(getMeasuredWidthAndState(), heightSpec);
    }
}
