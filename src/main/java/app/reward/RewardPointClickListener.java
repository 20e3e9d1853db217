/*
 * Forwards a click on a reward point row to the adapter's item listener, passing the reward point
 * captured when the row was bound.
 */
package app.reward;

import android.view.View;

import com.torlanix.data.model.reward.RewardPointList;

public class RewardPointClickListener implements View.OnClickListener {

    public final RewardPointListAdapter.ItemClickListener listener;

    public final RewardPointList rewardPoint;

    public RewardPointClickListener(
            final RewardPointListAdapter.RewardPointViewHolder rewardPointViewHolder,
            final RewardPointListAdapter.ItemClickListener listener,
            final RewardPointList rewardPoint) {

        this.listener = listener;

        this.rewardPoint = rewardPoint;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onItemClick(rewardPoint);
        }
    }
}
