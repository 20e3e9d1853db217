/*
 * Dialog click handler that acts on one item, identified by detail id, group id and count. Type 0
 * submits the item through the presenter view and then notifies the fragment, and any other type
 * moves the item to favourites through the presenter.
 */
package promote.detail

import android.content.DialogInterface
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment

class PromoteSubmitClickListener(
    private val fragment: PromoteDetailFragment,
    private val detailId: Long,
    private val groupId: Long,
    private val count: Int,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                fragment.getPresenterView().submitItem(detailId, groupId, count)
                // Called only after submitItem returns, and receives just the detail id.
                fragment.onItemSubmitted(detailId)
            }
            else -> {
                fragment.mPresenter.moveItemToFav(detailId, groupId, count)
            }
        }
    }
}
