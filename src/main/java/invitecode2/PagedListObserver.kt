/*
 * Puts an incoming paged list into one of the record adapter's two page slots: index 0 fills the
 * first page and any other index the second. Only that page is then rebound.
 */
package invitecode2

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import invitecode.InviteCodeItem

class PagedListObserver(val owner: InviteCodeRecordAdapter, val index: Int) :
    Observer<PagedList<InviteCodeItem>> {

    override fun onChanged(value: PagedList<InviteCodeItem>) {
        when (index) {
            0 -> {
                owner.firstList = value
                owner.notifyItemChanged(0)
            }
            else -> {
                owner.secondList = value
                owner.notifyItemChanged(1)
            }
        }
    }
}
