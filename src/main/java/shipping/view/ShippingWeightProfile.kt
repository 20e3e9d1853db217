package shipping.view

/**
 * @param isShow 為 true 表示要顯示
 * @param isOversea 表示海外/台灣
 */
data class ShippingWeightProfile(val isShow: Boolean, val shippingId: Int, val isOversea: Boolean)
