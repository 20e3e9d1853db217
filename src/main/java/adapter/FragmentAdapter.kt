package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlanix.trace.pager.TraceListTabFragment

/**
 * The pages of the trace list tabs, one fragment each, in the order of [fragmentWrappers].
 */
class FragmentAdapter(
    fragmentManager: FragmentActivity,
    private val fragmentWrappers: List<TraceListTabFragment.FragmentWrapper>,
) : FragmentStateAdapter(fragmentManager) {

    override fun getItemCount(): Int = fragmentWrappers.size

    override fun createFragment(position: Int): Fragment = fragmentWrappers[position].fragment
}
