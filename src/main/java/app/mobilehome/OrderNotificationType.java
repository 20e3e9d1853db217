/*
 * Lists nine order notification kinds as named constants.
 */
package app.mobilehome;

public enum OrderNotificationType {
    Activity,
    Shipping,
    ShippingArrived,
    ReturnGoodsFinish,
    RefundFinish,
    CustomerService,
    TraceList,
    TelriNex,
    CyteRo
}
