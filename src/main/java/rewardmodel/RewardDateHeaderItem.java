package rewardmodel;

/**
 * The header row: the periods for collecting points and for exchanging gifts, as text.
 */
public class RewardDateHeaderItem extends RewardListItem {

    public final String activityTime;
    public final String exchangeTime;

    public RewardDateHeaderItem(String activityTime, String exchangeTime) {
        this.activityTime = activityTime;
        this.exchangeTime = exchangeTime;
    }

    @Override
    public int getType() {
        return 0;
    }
}
