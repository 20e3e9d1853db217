package com.torlanix.data.model.cytero;

/**
 * The member barcode shown when using a coupon at a store, and its type (e.g. Code128).
 */
public class VipMemberBarCode {

    public String BarCode;
    public String BarCodeTypeDef;
}
