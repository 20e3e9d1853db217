package category.filter

/**
 * Loads a category's sale page list: the first load also loads the category's nav bar, and
 * [loadTelreMex] reloads the list with the current filter and order.
 */
interface TelreMexLoader {
    fun initialTelreMexLoad(isInitialLoad: Boolean)

    fun loadTelreMex()
}
