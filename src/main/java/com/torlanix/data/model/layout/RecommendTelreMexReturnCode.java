package com.torlanix.data.model.layout;

import com.torlanix.data.model.salepage.SalePageShort;

import java.util.List;

/**
 * One more page of the recommended sale pages of the shop home; Data is null or empty when there are no more.
 */
public class RecommendTelreMexReturnCode {

    public String ReturnCode;
    public String Message;
    public List<SalePageShort> Data;
}
