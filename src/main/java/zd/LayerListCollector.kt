/*
 * Feeds each emitted sidebar list into the host's first-layer state, ignoring empty lists. Each
 * emission starts from the host's current layer data, swaps in the new list when it differs, picks
 * a selection when needed, and calls updateFirstLayer only if the result differs from what the
 * host holds.
 */
package zd

import app.navigation.NavigationDestination
import app.navigation.SidebarAction
import app.navigation.SidebarFirstLayerData
import app.navigation2.MultiLayerNavigationViewModel
import sidebar.SidebarItem
import kotlinx.coroutines.flow.FlowCollector

class LayerListCollector(@JvmField val host: MultiLayerNavigationViewModel) : FlowCollector<List<SidebarItem>> {

    override suspend fun emit(itemList: List<SidebarItem>) {
        if (itemList.isNotEmpty()) {
            var needUpdate = host.layerLiveData.value ?: SidebarFirstLayerData()
            if (itemList != host.layerLiveData.value?.itemList) {
                needUpdate = needUpdate.copy(itemList = itemList)
            }

            val currentSelect = host.repo.getLoadingStatus().selectedItem
            // A new pick happens only when the repository's selection is null or missing from the
            // new list. Otherwise the layer data's existing selectedItem stays.
            if (currentSelect == null || !itemList.contains(currentSelect)) {
                val normalItemList = itemList.filterIsInstance<SidebarItem.NormalItem>()

                // Prefer a pre-selectable category item, otherwise fall back to the list's default pick
                val firstItem =
                    normalItemList.firstOrNull { (it.action is SidebarAction.CategoryParentAction || (it.action is SidebarAction.NavAction && it.action.navType is NavigationDestination.CategoryDestination)) && it.canBePreSelected }
                        ?: normalItemList.firstOrNull()
                // With no NormalItem in the list, the selection is left unchanged.
                if (firstItem != null) {
                    needUpdate = needUpdate.copy(selectedItem = firstItem)
                }
            }
            // Whole-value comparison skips redundant host updates when neither list nor selection
            // changed.
            if (host.layerLiveData.value != needUpdate) {
                host.updateFirstLayer(needUpdate.itemList, needUpdate.selectedItem)
            }
        }
    }
}
