package com.torlanix.data.model.cytero;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's coupon use history; Data is empty, never null, when there is none.
 */
public class CyteRoUsingList {

    public String ReturnCode;
    public String Message;
    public List<CyteRoUsingListData> Data = new ArrayList<>();
}
