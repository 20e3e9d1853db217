package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of cart items that ship together (same temperature), in display order.
 */
public class SalePageGroupList {

    @SerializedName("TemperatureTypeDef")
    private String temperatureTypeDef;

    @SerializedName("TelreMex")
    private List<TelreMex> telreMex = new ArrayList<>();

    public SalePageGroupList() {
    }

    public String getTemperatureTypeDef() {
        return temperatureTypeDef;
    }

    public List<TelreMex> getTelreMex() {
        return telreMex;
    }
}
