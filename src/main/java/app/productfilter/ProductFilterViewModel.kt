/*
 * Holds the filter row list and a loading flag as LiveData, with read-only views for observers.
 * Every edit goes through updateWrappers, which maps each row through the given functions in order
 * and posts the new list. With no current list, it posts an empty one. reset uses it to clear tag
 * selections and price inputs, then clears the repository.
 */
package app.productfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import filteritems.ProductFilterItem

class ProductFilterViewModel(
    val repository: ProductFilterRepository?
) : ViewModel() {
    /**
     * A zero count, used when there is no repository or it returns no count info.
     */
    class EmptyCountInfo : CountProvider {
        override fun getCount(): Int {
            return 0
        }
    }

    val productWrappersLive: MutableLiveData<List<ProductFilterItem>> = MutableLiveData()
    val productWrappers: LiveData<List<ProductFilterItem>>
        get() = productWrappersLive

    val loadingLive = MutableLiveData(false)
    val loadingState: LiveData<Boolean>
        get() = loadingLive

    fun reset() {
        this.updateWrappers(
            { item ->
                if (item is ProductFilterItem.ExpandableTagItem) {
                    item.copy(
                        tags = item.tags.map {
                            it.copy(isSelected = false)
                        }
                    )
                } else {
                    item
                }
            },
            { item ->
                if (item is ProductFilterItem.TagItem) {
                    item.copy(
                        tags = item.tags.map {
                            it.copy(isSelected = false)
                        }
                    )
                } else {
                    item
                }
            },
            { item ->
                if (item is ProductFilterItem.PriceRangeItem) {
                    item.copy(lowerInput = "", upperInput = "")
                } else {
                    item
                }
            }
        )
        repository?.clear()
    }

    fun getSelectedTagCount(): CountProvider {
        val repository = repository ?: return EmptyCountInfo()

        return repository.getSelectedCountInfo(
            productWrappersLive.value ?: emptyList()
        ) ?: EmptyCountInfo()
    }

    /**
     * With functions f and g, each row becomes g(f(row)); a row that no function matches comes
     * back unchanged.
     */
    fun updateWrappers(vararg functions: (ProductFilterItem) -> ProductFilterItem) {
        val newList = productWrappersLive.value?.map { item ->
            var result = item
            functions.forEach {
                result = it.invoke(result)
            }
            result
        } ?: emptyList()

        // postValue applies later on the main thread, so reading productWrappersLive.value right
        // after may still give the old list.
        productWrappersLive.postValue(newList)
    }
}
