/*
 * Lists 22 named navigation targets. Reordering them changes their ordinal values, and renaming
 * them changes what name() and valueOf() return.
 */
package app.mobilehome;

public enum NavigationTarget {
    AllAct,
    ShopAct,
    MallAct,
    TraceListNewest,
    TraceListPriceReduction,
    CustomerService,
    TelriNexDetail,
    TelriNexDetailV2,
    TelriNexList,
    Invoice,
    InvoiceV2,
    MyCyteRo,
    CyteRo,
    CyteroList,
    SmartWiFi,
    LocationRewardPoint,
    Coupon,
    StoreCloseCancel,
    LoyaltyPoint,
    RegularOrder,
    PartialPickupList,
    PartialPickupHistory

}
