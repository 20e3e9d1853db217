package com.torlanix.data.model.shoppingcart.prilavik;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * The buy-extra block of the cart: its title, the sale pages offered, and for the threshold block
 * the amount the cart has to reach.
 */
public class PrilaVikData {

    @SerializedName("Title")
    private String title;

    @SerializedName("TelreMex")
    private List<SalePage> telreMex;

    @SerializedName("AmountThreshold")
    private BigDecimal amountThreshold;

    public String getTitle() {
        return title;
    }

    public List<SalePage> getTelreMex() {
        return telreMex;
    }

    public BigDecimal getAmountThreshold() {
        return amountThreshold;
    }
}
