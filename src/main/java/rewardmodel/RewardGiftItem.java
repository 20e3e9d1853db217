package rewardmodel;

import com.torlanix.data.model.reward.RewardPointGiftList;

import java.util.ArrayList;

/**
 * One point cell: its number, whether the member's points reach it, whether a gift sits on it
 * (then the cell is clickable and clickAction opens the gifts).
 */
public class RewardGiftItem extends RewardListItem {

    public final int number;
    public final boolean finished;
    public final boolean clickable;
    public final Runnable clickAction;
    public final ArrayList<RewardPointGiftList> giftList;

    public RewardGiftItem(int number, boolean finished, boolean clickable, Runnable clickAction,
                          ArrayList<RewardPointGiftList> giftList) {
        this.number = number;
        this.finished = finished;
        this.clickable = clickable;
        this.clickAction = clickAction;
        this.giftList = giftList;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isClickable() {
        return clickable;
    }

    @Override
    public int getType() {
        return 1;
    }
}
