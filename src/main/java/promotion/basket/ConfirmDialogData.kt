package promotion.basket

import com.torlanix.reward.mypoint.RewardMyPointFragment

/**
 * The tap on a reward point cell that has a gift at [point]: opens the gift list, as the
 * fragment's own gift button does.
 */
class ConfirmDialogData(private val fragment: RewardMyPointFragment, val point: Int) : Runnable {
    override fun run() {
        fragment.view?.let { fragment.onClick(it) }
    }
}
