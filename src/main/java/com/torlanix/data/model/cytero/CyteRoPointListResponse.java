package com.torlanix.data.model.cytero;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons that can be exchanged for loyalty points.
 */
public class CyteRoPointListResponse {

    public String ReturnCode;
    public String Message;
    public List<CyteRoPointListItem> shopCyteRoList = new ArrayList<>();
}
