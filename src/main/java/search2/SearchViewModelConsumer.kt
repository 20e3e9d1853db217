/*
 * Stores RxJava emissions in a ProductFilterViewModel: type 0 sets a string list as filter
 * results, and any other type sets filter data.
 */
package search2

import io.reactivex.functions.Consumer

class SearchViewModelConsumer(val viewModel: ProductFilterViewModel, val type: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when(type) {
            0 -> {
                val data = t as List<String>
                viewModel.filterResults.value = data
            }
            else -> {
                val data = t as FilterData
                // isLoaded is set before the callback runs. Null parts are replaced with empty
                // data.
                viewModel.isLoaded = true
                viewModel.categoryData.value = data.categoryData ?: CategoryData(emptyList(), 0)
                viewModel.payAndShippingType.value = data.payAndShippingType ?: PayAndShippingTypeData(emptyList(), emptyList())
                viewModel.onFilterDataLoaded()
            }
        }
    }
}
