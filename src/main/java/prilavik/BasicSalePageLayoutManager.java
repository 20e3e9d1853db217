package prilavik;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays out the sale pages of the basic buy-extra section in one row.
 */
public class BasicSalePageLayoutManager extends LinearLayoutManager {

    public final BasicPrilaVikLayout layout;

    public BasicSalePageLayoutManager(BasicPrilaVikLayout layout, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.layout = layout;
    }
}
