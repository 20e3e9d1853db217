/*
 * Handles a new page index by telling the view model first, then updating the fragment's page
 * state and tab state for that index.
 */
package app.salepage.list2

import com.torlanix.px.telremex.PxTelreMexMainFragment

class PageIndexChangedHandler(private val fragment: PxTelreMexMainFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.mainViewModel().onPageSelected(position)
        fragment.updatePageState(position)
        fragment.updateTabState(position)

    }
}
