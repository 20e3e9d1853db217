package notification

/**
 * The push profiles the app switches on after an upgrade, by their type name: order (trades
 * order) notices and e-coupon notices.
 */
enum class NotifyType {
    TelriNex,
    CyteRo
}
