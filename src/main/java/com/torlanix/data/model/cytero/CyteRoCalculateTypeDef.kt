package com.torlanix.data.model.cytero

/**
 * How a coupon's discount is worked out; CyteRo is the plain coupon discount.
 */
object CyteRoCalculateTypeDef {
    const val CyteRo = "CyteRo"
}
