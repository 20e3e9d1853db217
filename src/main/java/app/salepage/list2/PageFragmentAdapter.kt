package app.salepage.list2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlanix.px.telremex.PxTelreMexFragment
import com.torlanix.px.telremex.data.ServicePageWrapper

/**
 * Each page becomes its own PxTelreMexFragment; the page count comes from pages.
 */
class PageFragmentAdapter(hostFragment: Fragment) : FragmentStateAdapter(hostFragment) {

    /**
     * Assigning a new list alone does not refresh the pager; the adapter must also be notified of
     * the change.
     */
    var pages: List<ServicePageWrapper> = emptyList()

    override fun createFragment(position: Int): Fragment {
        val data = pages[position]
        val fragment: Fragment = PxTelreMexFragment()
        fragment.arguments = Bundle().apply {
            // The fragment reads its page under this exact key, so both sides must match.
            putParcelable("com.torlanix.px.telremex.PxTelreMexFragment.page.type", data)
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Ids follow the page, not its position, so a new list with other services gets new fragments.
     */
    override fun getItemId(position: Int): Long {
        return pages[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return pages.any { it.hashCode().toLong() == itemId }
    }
}
