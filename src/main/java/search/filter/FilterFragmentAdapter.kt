/*
 * Supplies ViewPager2 pages from the [items] list, creating each page's fragment through its
 * provider.
 */
package search.filter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FilterFragmentAdapter(
    hostFragment: Fragment
) : FragmentStateAdapter(hostFragment) {

    var items: List<FragmentProvider> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        // Calls the factory on each request, so every created page gets a new fragment instance.
        return items[position].provider.invoke()
    }
}
