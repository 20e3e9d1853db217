/*
 * One Observer class serves two fragment streams, chosen by kind. Kind 0 takes SearchPageState
 * values and shows or hides the progress bar, or smoothly scrolls the list. Any other kind takes a
 * new item list, swaps it into the adapter and lets DiffUtil send only the changed rows.
 */
package search

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.torlanix.search.SearchPageFragment
import search.item.SearchItem

class SearchObserver(private val fragment: SearchPageFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(updatedUiState: Any?) {
        when (kind) {
            0 -> {
                val fragment = fragment
                // A null or unknown state falls to the else branch and changes nothing.
                val updatedUiState = updatedUiState as SearchPageState?
                when (updatedUiState) {
                    is SearchPageState.LoadingState -> {
                        if (updatedUiState.isLoading) {
                            fragment.progressBar.visibility = View.VISIBLE
                        } else {
                            fragment.progressBar.visibility = View.GONE
                        }
                    }
                    is SearchPageState.ScrollState -> fragment.recyclerView.smoothScrollToPosition(updatedUiState.scrollPosition)
                    else -> Unit
                }
            }
            else -> {
                val fragment = fragment
                // For any non-zero kind, the emitted value must be an ArrayList, or this cast
                // throws.
                val updatedItems = updatedUiState as ArrayList<Any>

                val adapter = fragment.adapter
                // Both lists are copied before the swap, so later edits to the source list or
                // adapter.items do not affect the diff.
                val oldList = ArrayList<Any>()
                val newList = ArrayList<Any>()
                oldList.addAll(adapter.items)
                newList.addAll(updatedItems)
                // The adapter holds the new list before dispatchUpdatesTo, so rows rebound by its
                // notifications read the new items.
                @Suppress("UNCHECKED_CAST")
                adapter.items = newList as ArrayList<SearchItem<*>>

                @Suppress("UNCHECKED_CAST")
                DiffUtil.calculateDiff(adapter.SearchDiffCallback(newList as List<SearchItem<*>>, oldList as List<SearchItem<*>>))
                    .dispatchUpdatesTo(adapter)
            }
        }
    }
}
