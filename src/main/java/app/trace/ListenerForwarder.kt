package app.trace

import app.favorite.model.FavoriteItem

/**
 * Passes each holder event straight through to the adapter's listener; onItemSwiped is not part of
 * this interface and is called from SwipeTouchCallback instead.
 */
class ListenerForwarder(private val adapter: TraceSalePageAdapter) :
    TraceViewHolder.ViewHolderListener {
    override fun onItemClick(favorite: FavoriteItem, position: Int) {
        adapter.listener.onItemClick(favorite, position)
    }

    override fun onItemDelete(favoriteItem: FavoriteItem, position: Int) {
        adapter.listener.onItemDelete(favoriteItem, position)
    }

    override fun onEnterEditMode() {
        adapter.listener.onEnterEditMode()
    }

    override fun onTraceCleared() {
        adapter.listener.onTraceCleared()
    }

    override fun onClearAll() {
        adapter.listener.onClearAll()
    }
}
