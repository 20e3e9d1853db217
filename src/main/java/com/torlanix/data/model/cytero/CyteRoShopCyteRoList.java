package com.torlanix.data.model.cytero;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of shops, as one list.
 */
public class CyteRoShopCyteRoList {

    public String ReturnCode;
    public String Message;
    public List<CyteRoShopCyteRo> ShopCyteRoList = new ArrayList<>();
}
