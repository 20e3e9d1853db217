package com.torlanix.data.model.brivanor;

import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The spend-for-a-gift offer of the member: until when it runs, how much more the member must spend,
 * and the presents that spending gets.
 */
public class FullCostGiftData {

    public TorlanixDate EndDateTime;

    public BigDecimal StillNeedCost = BigDecimal.ZERO;

    public List<Present> WillGetPresents = new ArrayList<>();

    public TorlanixDate getEndDateTime() {
        return EndDateTime;
    }

    public BigDecimal getStillNeedCost() {
        return StillNeedCost;
    }

    public List<Present> getWillGetPresents() {
        return WillGetPresents;
    }

    /**
     * The number of gifts in the presents, e.g. two presents of qty 1 and 2 give 3; null gives 0.
     */
    public BigDecimal getGiftCount(List<Present> presents) {
        BigDecimal count = BigDecimal.ZERO;
        if (presents != null) {
            for (Present present : presents) {
                if (present != null) {
                    count = count.add(BigDecimal.valueOf(present.Qty));
                }
            }
        }
        return count;
    }

    /**
     * One present of the offer and how many of it the member gets.
     */
    public static class Present {

        public String Name;

        public int Qty;
    }
}
