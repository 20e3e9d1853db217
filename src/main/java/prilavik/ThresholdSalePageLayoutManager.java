package prilavik;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays out the sale pages of the threshold buy-extra section in one row.
 */
public class ThresholdSalePageLayoutManager extends LinearLayoutManager {

    public final ThresholdPrilaVikLayout layout;

    public ThresholdSalePageLayoutManager(ThresholdPrilaVikLayout layout, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.layout = layout;
    }
}
