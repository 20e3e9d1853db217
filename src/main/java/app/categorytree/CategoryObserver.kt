/*
 * An Observer whose behaviour depends on which constructor built it: one passes category lists to
 * a bottom sheet's view model, and the other forwards the children of one option group to a
 * MediatorLiveData.
 */
package app.categorytree

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.torlanix.categorytree.CategoryTreeBottomSheetDialogFragment
import categorytree.multilayer.CategoryTreeItem
import product.sku.ProductSkuOptionGroup

class CategoryObserver : Observer<Any?> {
    /**
     * 0 means the dialog target and 1 means the MediatorLiveData target; onChanged branches on it.
     */
    val kind: Int
    val target: Any
    val index: Int

    constructor(target: MediatorLiveData<*>, index: Int) {
        this.kind = 1
        this.target = target
        this.index = index
    }

    constructor(target: CategoryTreeBottomSheetDialogFragment, index: Int) {
        this.kind = 0
        this.target = target
        this.index = index
    }

    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                val dialog = target as CategoryTreeBottomSheetDialogFragment
                val categoriesList = value as List<CategoryTreeItem>?
                if (categoriesList != null) {
                    dialog.getSheetViewModel().loadCategories(categoriesList, index)
                }
            }
            else -> {
                val source = target as MediatorLiveData<Any?>
                // Casts the list element at index to ProductSkuOptionGroup and posts its children;
                // postValue delivers them later on the main thread.
                source.postValue(((value as List<*>)[index] as ProductSkuOptionGroup).children)
            }
        }
    }
}
