/*
 * Measures without calling super, using only the sizes in the specs; the spec modes and the
 * drawable are ignored. The side whose padding totals more is reduced by that padding, and the
 * other side is set through a ratio that reduces to the opposite spec size.
 */
package tracking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ImageItemView extends ImageView {

    public ImageItemView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();

        // Example: specs of 200x100 with 20 horizontal and 10 vertical padding give a width of 180
        // and a height of 100/(100/200) = 200.
        boolean widthDominant = (paddingWidth > paddingHeight);

        int newWidth, newHeight;
        if (widthDominant) {
            newWidth = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) - paddingWidth);
            // A zero size in the spec makes this division infinite or NaN, and Math.round then
            // yields 0.
            newHeight = Math.round(View.MeasureSpec.getSize(heightMeasureSpec) / ((float) View.MeasureSpec.getSize(heightMeasureSpec) / View.MeasureSpec.getSize(widthMeasureSpec)));
        } else if (paddingWidth < paddingHeight) {
            newHeight = Math.round(View.MeasureSpec.getSize(heightMeasureSpec) - paddingHeight);
            newWidth = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) / ((float) View.MeasureSpec.getSize(widthMeasureSpec) / View.MeasureSpec.getSize(heightMeasureSpec)));
        } else {
            // Equal padding gives a square whose side is the spec width minus the horizontal
            // padding.
            newHeight = newWidth = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) - paddingWidth);
        }

        setMeasuredDimension(newWidth, newHeight);

    }
}
