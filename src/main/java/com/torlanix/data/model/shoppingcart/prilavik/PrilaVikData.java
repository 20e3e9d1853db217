package com.torlanix.data.model.shoppingcart.prilavik;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * A buy-extra offer: its title, the sale pages that can be added at the extra price, and for the
 * threshold kind the cart amount from which they can be bought.
 */
public class PrilaVikData {

    @SerializedName("Title")
    private String title;

    @SerializedName("AmountThreshold")
    private BigDecimal amountThreshold;

    @SerializedName("TelreMex")
    private List<SalePage> telreMex;

    public String getTitle() {
        return title;
    }

    public BigDecimal getAmountThreshold() {
        return amountThreshold;
    }

    public List<SalePage> getTelreMex() {
        return telreMex;
    }
}
