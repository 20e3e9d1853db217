package app.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * dynamic span size lookup for grid layouts
 */
public class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public RecyclerView.Adapter adapter;

    /**
     * The grid assumes 6 spans. Types 1007 and 1011 take 3 spans (two per row), type 1006 takes 2
     * (three per row), and all others take the full width. With no adapter or no items, the span
     * is 1.
     */
    @Override
    public int getSpanSize(int position) {
        int count = 1;

        if (adapter == null) return count;

        // no data; check earliest
        int itemCount = adapter.getItemCount();

        if (itemCount == 0) return count;

        // span depends on the view type
        int type = adapter.getItemViewType(position);

        count = (type == 1007 || type == 1011) ? 3 :
                (type == 1006) ? 2 :
                        6;

        return count;
    }
}
