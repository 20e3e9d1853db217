/*
 * Holds items of mixed view types in one list and keeps a spacing entry next to each for
 * MixedItemDecoration to apply. View holder creation, view types and counts are delegated to the
 * BaseRecyclerAdapter in dataHolder, and binding passes each item and its position to its holder.
 */
package com.torlanix.product;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.BaseRecyclerAdapter;
import ui.adapter.ViewHolderBase;

/**
 * Adapter that can show any items managed using BaseRecyclerAdapter which
 * supports different padding for each item
 */
public class MixedItemAdapter<Base> extends RecyclerView.Adapter<ViewHolderBase> {
    /**
     * Left, top and right offsets for one item; there is no bottom value, and the decoration sets
     * it to 0.
     */
    public static class ItemSpacing {
        public final int left;
        public final int top;
        public final int right;

        public ItemSpacing(int left, int top, int right) {
            this.left = left;
            this.top = top;
            this.right = right;
        }
    }

    public BaseRecyclerAdapter<Base> dataHolder = new BaseRecyclerAdapter<>();
    public List<ItemSpacing> spacings = new ArrayList<>();

    /**
     * Adds to both lists together, so items.get(i) and spacings.get(i) describe the same item;
     * adding to dataHolder.items directly would shift that pairing.
     */
    public void addItem(Base item, int left, int top, int right) {
        dataHolder.items.add(item);
        spacings.add(new ItemSpacing(left, top, right));
    }

    /**
     * Matches the exact runtime class, so a subclass of itemClass is not found; a null or empty
     * list gives NO_POSITION.
     */
    public int indexOfItemClass(Class<? extends Base> itemClass) {
        @SuppressWarnings("unchecked") List<Base> items = dataHolder.items;

        if (items == null || items.size() == 0)
            return RecyclerView.NO_POSITION;

        for (int i = 0; i < items.size(); ++i) {
            Base item = items.get(i);
            if (item.getClass() == itemClass)
                return i;
        }

        return RecyclerView.NO_POSITION;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return dataHolder.buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase h, int position) {
        h.bind2(dataHolder.items.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return dataHolder.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return dataHolder.getItemCount();
    }

    public Base getItem(int position) {
        @SuppressWarnings("unchecked") List<Base> items = dataHolder.items;
        return items.get(position);
    }
}
