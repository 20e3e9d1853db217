package com.torlanix.data.model.cytero;

import java.util.List;

/**
 * The coupons a shop offers; Data is null when the call failed.
 */
public class CyteRoListResponse {

    public String ReturnCode;
    public String Message;
    public List<CyteRoListItem> Data;
}
