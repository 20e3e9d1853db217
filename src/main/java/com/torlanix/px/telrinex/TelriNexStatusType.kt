package com.torlanix.px.telrinex

/**
 * The flow status of the order the reminder shows; the value is the status text the server sends.
 */
enum class TelriNexStatusType(val value: String) {
    Unknown("Unknown"),
    WaitingToShipping("WaitingToShipping"),
    ConfirmedToShipping("ConfirmedToShipping"),
    ShippingProcessing("ShippingProcessing"),
    StaffPickupFinish("StaffPickupFinish"),
    WaitingToCourierPickup("WaitingToCourierPickup"),
    Couriering("Couriering"),
    CourierFinish("CourierFinish"),
    CourierFail("CourierFail"),
    Cancel("Cancel"),
    CourierOverdue("CourierOverdue"),
    CancelRequesting("CancelRequesting"),
}
