package com.torlanix.data.model.salepage;

/**
 * A shipping type a sale page can be delivered by: its id, profile type (e.g. Home), display text and fee
 * type (a FeeTypeDef value).
 */
public class SalePageShippingType {

    public int Id;
    public String ShippingProfileTypeDef;
    public String DisplayString;
    public String FeeTypeDef;
}
