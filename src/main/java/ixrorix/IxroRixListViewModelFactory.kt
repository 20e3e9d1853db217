/*
 * Builds IxroRixListViewModel with the given repository for ViewModelProvider; any requested class
 * not assignable from it makes create throw IllegalArgumentException.
 */
package ixrorix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IxroRixListViewModelFactory(val ixroRixListRepository: IxroRixRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts ViewModel supertypes of IxroRixListViewModel, because the check is
        // isAssignableFrom.
        if (modelClass.isAssignableFrom(IxroRixListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IxroRixListViewModel(ixroRixListRepository = ixroRixListRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
