package rewardmodel;

/**
 * The summary row with the member's points.
 */
public class RewardPointItem extends RewardListItem {

    public final int points;

    public RewardPointItem(int points) {
        this.points = points;
    }

    @Override
    public int getType() {
        return 2;
    }
}
