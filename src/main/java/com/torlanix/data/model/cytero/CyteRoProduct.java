package com.torlanix.data.model.cytero;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product a coupon applies to, as its product card shows it.
 */
public class CyteRoProduct {

    public int salePageId;
    public String title;
    public BigDecimal price = BigDecimal.ZERO;
    public List<String> picList;
    public String picUrl;
    public BigDecimal suggestPrice = BigDecimal.ZERO;
    public boolean isSoldOut;
    public String soldOutActionType;
}
