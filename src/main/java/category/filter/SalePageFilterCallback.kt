/*
 * Parent-fragment contract for receiving chosen filter options and supplying filter data.
 */
package category.filter

interface SalePageFilterCallback {
    fun onFilterOptionSelected(options: FilterItemState)
    fun getFilterInfo(): TelreMexFilterInfo
    fun getFilterState(): TelreMexLoader?
}
