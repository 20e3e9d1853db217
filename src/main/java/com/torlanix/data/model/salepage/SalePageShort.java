package com.torlanix.data.model.salepage;

import com.torlanix.data.model.gson.TorlanixDate;
import java.math.BigDecimal;
import java.util.List;

/**
 * A sale page as product lists and recommendations show it: id, title, pictures, prices, whether it is sold
 * out or a favourite, and when it goes on sale. PicUrl may lack the https: scheme.
 */
public class SalePageShort {

    public int SalePageId;
    public String Title;
    public String PicUrl = "";
    public List<String> PicList;
    public BigDecimal Price = BigDecimal.ZERO;
    public BigDecimal SuggestPrice = BigDecimal.ZERO;
    public boolean IsSoldOut;
    public boolean IsFav;
    public TorlanixDate SellingStartDateTime;
    public String SoldOutActionType;
}
