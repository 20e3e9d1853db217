/*
 * Holds the member's location and mobile trade sums and the last update time as text, each parsed
 * by Gson from its SerializedName key.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * The member's trade sums at stores and online, and when they were last updated (display text).
 */
public class TradesInfo {

    /**
     * Both sums start at zero, so a key missing from the JSON leaves zero rather than null. Only
     * the location sum has a setter.
     */
    @SerializedName("LocationTradesSum")
    private BigDecimal locationTradesSum = BigDecimal.ZERO;

    @SerializedName("MobileTradesSum")
    private BigDecimal mobileTradesSum = BigDecimal.ZERO;

    @SerializedName("LastTradesDataUpdatedDateTime")
    private String lastTradesDataUpdatedDateTime;

    public BigDecimal getLocationTradesSum() {
        return locationTradesSum;
    }

    public void setLocationTradesSum(BigDecimal locationTradesSum) {
        this.locationTradesSum = locationTradesSum;
    }

    public BigDecimal getMobileTradesSum() {
        return mobileTradesSum;
    }

    public String getLastTradesDataUpdatedDateTime() {
        return lastTradesDataUpdatedDateTime;
    }
}
