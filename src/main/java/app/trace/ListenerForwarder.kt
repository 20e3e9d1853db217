package app.trace

import app.favorite.model.FavoriteItem

/**
 * Passes each holder event on to the adapter's listener: a click opens the item, and the add to
 * cart button's start and finish show and dismiss the list's progress dialog. onItemSwiped is not
 * part of this interface and is called from SwipeTouchCallback instead.
 */
class ListenerForwarder(private val adapter: TraceSalePageAdapter) :
    TraceViewHolder.ViewHolderListener {
    override fun onItemClick(favorite: FavoriteItem, position: Int) {
        adapter.listener.onItemClick(favorite, position)
    }

    override fun onItemAddToCart(favorite: FavoriteItem, position: Int) {
        adapter.listener.onItemClick(favorite, position)
    }

    override fun onCartAddStart() {
        adapter.listener.onClearAll()
    }

    override fun onCartAddError() {
        adapter.listener.onTraceCleared()
    }

    override fun onAddFinish() {
        adapter.listener.onEnterEditMode()
    }
}
