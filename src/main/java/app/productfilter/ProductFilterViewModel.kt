package app.productfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import wrapper.ProductFilterWrapper

class ProductFilterViewModel(
    val repository: ProductFilterRepository?
) : ViewModel() {
    class EmptyCountInfo : CountProvider {
        override fun getCount(): Int {
            return 0
        }
    }

    val productWrappersLive: MutableLiveData<List<ProductFilterWrapper>> = MutableLiveData()
    val productWrappers: LiveData<List<ProductFilterWrapper>>
        get() = productWrappersLive

    val loadingLive = MutableLiveData(false)
    val loadingState: LiveData<Boolean>
        get() = loadingLive

    /**
     * Clears selections in both tag group kinds and empties price inputs, then clears repository
     * state.
     */
    fun reset() {
        this.updateWrappers(
            { item ->
                if (item is ProductFilterWrapper.ProductTagGroup) {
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
                if (item is ProductFilterWrapper.OtherTagGroup) {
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
                if (item is ProductFilterWrapper.PriceRange) {
                    item.copy(priceLowerBoundInput = "", priceUpperBoundInput = "")
                } else {
                    item
                }
            }
        )
        repository?.clear()
    }

    fun getSelectedTagCount(): CountProvider {
        // No repository counts as zero selected, so the tag limit never blocks.
        val repository = repository ?: return EmptyCountInfo()

        return repository.getSelectedCountInfo(
            productWrappersLive.value ?: emptyList()
        ) ?: EmptyCountInfo()
    }

    /**
     * Each wrapper runs through every function in order, output feeding the next; e.g. three
     * functions run three times per item.
     */
    fun updateWrappers(vararg functions: (ProductFilterWrapper) -> ProductFilterWrapper) {
        val newList = productWrappersLive.value?.map { item ->
            var result = item
            functions.forEach {
                result = it.invoke(result)
            }
            result
        } ?: emptyList()

        // postValue is asynchronous; reading productWrappersLive.value immediately after may still
        // return the old list.
        productWrappersLive.postValue(newList)
    }
}
