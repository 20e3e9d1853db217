/*
 * Placeholder home holder whose bind and click handler both do nothing.
 */
package app.home.banner;

import android.view.View;

import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;

import app.home.items.LayoutItem;

/**
 * An empty implementation for item holder preventing unimplemented view type.
 */
public class EmptyHolder extends HomeAdapterBase.HomeViewHolder<LayoutItem> implements
        View.OnClickListener {

    public EmptyHolder(View itemView, HomeItemHandler listener) {
        // The given listener is dropped, and null goes to the base holder instead.
        super(itemView, null);
    }

    @Override
    public void bind(LayoutItem item, int position) {

    }

    @Override
    public void onClick(View view) {

    }
}
