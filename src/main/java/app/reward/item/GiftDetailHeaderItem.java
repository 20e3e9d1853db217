package app.reward.item;

import java.util.List;

/**
 * The header row of the gift detail list: the activity, its collecting and exchange periods, its
 * note and the stores taking part; clickAction runs when the row is tapped.
 */
public class GiftDetailHeaderItem extends RewardItem {

    public final String name;
    public final String description;
    public final String takeDate;
    public final String exchangeDate;
    public final String note;
    public final List<String> storeList;
    public final Runnable clickAction;

    public GiftDetailHeaderItem(String name, String description, String takeDate, String exchangeDate,
                                String note, List<String> storeList, Runnable clickAction) {
        this.name = name;
        this.description = description;
        this.takeDate = takeDate;
        this.exchangeDate = exchangeDate;
        this.note = note;
        this.storeList = storeList;
        this.clickAction = clickAction;
    }

    @Override
    public int getType() {
        return 0;
    }
}
