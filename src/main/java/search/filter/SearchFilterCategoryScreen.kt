/*
 * Shows the filter's category tree from the view model's LiveData through observeAsState. Taps on
 * the "all" entry, on a parent item and on a child item are passed to the view model's own
 * handlers.
 */
package search.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import categorytree.multilayer.CategoryTreeDisplay
import categorytree.multilayer.CategoryTreeViewModel

@Composable
fun SearchFilterMultiLayerCategoryScreen(filterCategoryViewModel: CategoryTreeViewModel) {
    val state = filterCategoryViewModel.treeData.observeAsState()
    // Before the current category is first observed, the "all" label is an empty string.
    val title by filterCategoryViewModel.currentCategory.observeAsState()

    CategoryTreeDisplay(
        treeData = state,
        allCategoryName = title?.name ?: "",
        onAllCategoryClick = filterCategoryViewModel::selectCurrentCategory,
        onParentItemClick = filterCategoryViewModel::navigateUpTo,
        onItemClick = filterCategoryViewModel::onItemSelected,
    )
}
