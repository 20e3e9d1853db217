package rewardmodel;

/**
 * A row of the my-points list; its type picks the row layout (0 date header, 1 point cell,
 * 2 point summary).
 */
public abstract class RewardListItem {

    public abstract int getType();
}
