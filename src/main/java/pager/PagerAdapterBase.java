package pager;

import androidx.viewpager.widget.PagerAdapter;

import app.text.spans.ItemCountable;

/**
 * A banner pager adapter whose pages report taps, by the index of the tapped item, to its
 * clickListener.
 */
public abstract class PagerAdapterBase extends PagerAdapter implements ItemCountable {

    /**
     * Told of a tap on a page, with the index of its item.
     */
    public interface ItemClickListener {
        void onItemClick(int index);
    }

    public ItemClickListener clickListener;
}
