package app.home.adapter;

import app.home.items.LayoutItem;

/**
 * Told when a shop home entry is tapped, with the entry and its adapter position.
 */
public interface HomeItemHandler {
    void handleItem(LayoutItem item, int position);
}
