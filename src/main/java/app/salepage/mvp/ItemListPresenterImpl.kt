/*
 * Fetches toolbox items from ItemRepository on an IO thread, delivers them on the main thread, and
 * keeps the last list in items. The pin, box and item buttons answer from that list without
 * loading again, so load must run before they have anything to act on. clear disposes the
 * subscription, so a list that arrives after it is not applied.
 */
package app.salepage.mvp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import toolbox.ToolboxItem

/**
 * Loads the items once per attach: the pinned item (if any) goes on the pin button and the box
 * button shows when there are items; a failed load shows neither.
 */
class ItemListPresenterImpl(
    private val repo: ItemRepository,
    private val view: ItemListView,
) : ItemListPresenter {

    private val disposables = CompositeDisposable()

    /**
     * Empty until the first emission, so pin and box clicks before it find nothing; each emission
     * of the Flowable replaces it.
     */
    private var items: List<ToolboxItem> = emptyList()

    override fun load() {
        view.showLoading()
        disposables.add(
            repo.observeToolboxList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    items = list
                    if (list.isEmpty()) {
                        view.hideLoading()
                    } else {
                        // Only the first pinned item goes on the pin button, with its id and
                        // mobile image.
                        list.firstOrNull { it.isPinned }?.let { view.showSelectedItem(it.id, it.imageUrlMobile) }
                        view.showEmptyView()
                    }
                }, {
                    view.hideLoading()
                })
        )
    }

    override fun clear() {
        // clear, unlike dispose, leaves the container usable, so load can be called again after
        // it.
        disposables.clear()
    }

    override fun onPinClick() {
        // With no item pinned the click does nothing.
        items.firstOrNull { it.isPinned }?.let { onItemClick(it) }
    }

    override fun onBoxClick() {
        if (items.isEmpty()) {
            view.showEmptyView()
        } else {
            // The view gets a copy, so changing its list does not change items.
            view.showItems(items.toMutableList())
        }
    }

    override fun onItemClick(item: ToolboxItem) {
        view.openItemLink(item.linkUrl)
    }
}
