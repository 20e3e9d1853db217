/*
 * Keeps the toolbox list in a companion-object field, so every instance shares one cache for the
 * life of the process.
 */
package caldario

import io.reactivex.Flowable

import toolbox.ToolboxItem as ToolboxItem2

class InMemoryToolboxDataSource : ToolboxDataSource {
    override fun hasData(): Boolean {
        return !cachedToolboxList.isNullOrEmpty()
    }

    override fun observeToolboxList(): Flowable<List<ToolboxItem2>> {
        // Emits the current snapshot once, or an empty list if nothing was saved; later saves are
        // not pushed to existing subscribers.
        return Flowable.just(cachedToolboxList ?: emptyList())
    }

    override fun saveToolboxList(newList: List<ToolboxItem2>) {
        // toList() stores a copy, so later changes to the caller's list don't reach the cache.
        cachedToolboxList = newList.toList()
    }

    companion object {
        var cachedToolboxList: List<ToolboxItem2>? = null
    }
}
