package com.torlanix.data.model.brivanor;

/**
 * The gift the member gets after spending a set amount.
 */
public class FullCostGift {

    public String ReturnCode;

    public String Message;

    public FullCostGiftData Data;
}
