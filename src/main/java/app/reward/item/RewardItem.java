package app.reward.item;

/**
 * A row of the gift detail list; its type picks the row layout (0 header, 1 gift).
 */
public abstract class RewardItem {

    public abstract int getType();
}
