/*
 * Maps integer codes onto discount kinds, and from() is the only lookup the shown code offers.
 */
package com.torlanix.data.model.brivanor

import kotlin.jvm.JvmStatic

enum class LineDiscountTypeDef(val code: Int) {

    ByPrice(0),
    ByPercent(1),
    Gift(2),
    FreeShippingByPrice(3),
    FreeShippingByPercent(4),
    FreeShipping(5),
    Unknown(-1);

    companion object {

        @JvmStatic
        fun from(code: Int?): LineDiscountTypeDef {
            // A null or unlisted code matches no entry, so from(null) and from(7) both return
            // Unknown.
            return LineDiscountTypeDef.entries.firstOrNull { it.code == code } ?: Unknown
        }

    }
}
