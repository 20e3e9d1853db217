package app.infomodule.recommend

import ca.ListItem

/**
 * Callbacks the presenter uses for items, an empty result or a failure.
 */
interface RecommendView {
    fun showItems(items: List<ListItem>)
    fun showEmpty()
    fun showError()
}
