/*
 * Reacts to each new tab list in four steps: it rebuilds the action bar, gives the tabs to the
 * pager adapter, and wires the service drop-down and its selection handler. Tab layout setup is
 * queued with viewPager.post, so it runs after the current UI work, including the adapter change.
 * Each call also replaces its observer on the GaldaTecTypeStore type data with one bound to the
 * new tabs, tied to the view lifecycle.
 */
package app.salepage.list2

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.theme.ThemeManager
import app.theme.ColorUtils
import app.res.ColorResources
import com.google.android.material.tabs.TabLayout
import com.torlanix.px.telremex.PxTelreMexMainFragment
import app.databinding.ActionBarBinding
import app.pager.TabsSetupRunnable
import app.galdatec.GaldaTecTypeStore
import app.invitecode.binding.MultiObserver

class SalePageTabsObserver(
    private val fragment: PxTelreMexMainFragment,
    private val viewPager: ViewPager2,
    private val tabLayout: TabLayout,
    private val adapter: PageFragmentAdapter,
    private val view: View
) : Observer<Any?> {
    /**
     * Keeps the observer registered on the last call so the next call can remove it before adding
     * its replacement; without this, observers would pile up across tab changes.
     */
    private var typeObserver: MultiObserver? = null

    override fun onChanged(value: Any?) {
        // The observed value must be a List of TelreMexTab for this cast to succeed.
        val tabs =
            value as List<TelreMexTab>
        val binding =
            ActionBarBinding.inflate(LayoutInflater.from(fragment.context))
        binding.logoView.visibility = View.GONE
        val iconColor = ThemeManager.getInstance().resolveColor(
            ColorUtils.getSubThemeColor(),
            ColorResources.default_sub_theme_color
        )
        binding.titleView.setTextColor(iconColor)
        binding.triangleDownView.setTextColor(iconColor)
        fragment.setActionBarCustomView(binding.root)
        // -1 is ViewPager2's default limit, which leaves off-screen page retention to its internal
        // RecyclerView.
        viewPager.offscreenPageLimit = -1
        tabLayout.visibility = View.GONE
        adapter.pages = tabs
        adapter.notifyDataSetChanged()
        viewPager.post(
            TabsSetupRunnable(
                viewPager,
                tabs,
                tabLayout,
                fragment,
                adapter
            )
        )
        fragment.binding.serviceDropDownView.setServiceData(
            tabs,
            fragment.selectedType,
            binding
        )
        fragment.binding.serviceDropDownView.setListener(
            ServiceSelectedHandler(
                fragment,
                viewPager,
                tabs,
                view
            )
        )
        // On every tab-list change the previous observer is removed and a new one is registered, bound to the view lifecycle.
        typeObserver?.let { GaldaTecTypeStore.getTypeData().removeObserver(it) }
        val newObserver = MultiObserver(
            fragment,
            viewPager,
            tabs
        )
        typeObserver = newObserver
        GaldaTecTypeStore.getTypeData().observe(
            fragment.viewLifecycleOwner,
            newObserver
        )
    }
}
