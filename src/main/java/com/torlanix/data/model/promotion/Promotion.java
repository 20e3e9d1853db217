package com.torlanix.data.model.promotion;

import com.torlanix.data.model.gson.TorlanixDate;

import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop promotion as the server sends it (field names are the JSON names): its condition and
 * discount types, what it targets (e.g. category ids when PromotionTargetType is "Category"), and
 * the texts of its detail page.
 */
public class Promotion {
    public String PromotionConditionType;
    public String PromotionConditionDiscountType;
    public String PromotionTargetType;
    public ArrayList<Long> PromotionTargetList = new ArrayList<>();
    public String Title;
    public TorlanixDate StartTime;
    public TorlanixDate EndTime;
    public String Detail;
    public String[] Rules;
    public List<PromotionDetailNote> NoteList;
    public List<SalePageShort> FreeGifts;
}
