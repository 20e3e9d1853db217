/*
 * Handles a click on a child row of the city/area tree: it stores that child's id and type as the
 * adapter's selection and passes both to selectCallback.
 */
package cityarea

import android.view.View

internal class CategoryChildClickListener(private val adapter:CategoryTreeAdapter, private val groupPosition:Int, private val childPosition:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val storeItem = adapter.storeItemList[groupPosition].cityAreaDataAreaLists[childPosition]
        adapter.selectedCityId = storeItem.id
        adapter.selectedType = storeItem.type
        adapter.selectCallback(adapter.selectedCityId, adapter.selectedType)
    }
}
