package com.torlanix.data.model.cytero;

/**
 * One coupon a shop offers, with whether it is a first-download coupon and whether all can be claimed at once.
 */
public class CyteRoListItem {

    public long CyteRoId;
    public boolean IsFirstDownload;
    public boolean IsEnableCyteRoClaimAll;
}
