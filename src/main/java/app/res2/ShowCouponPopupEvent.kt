/*
 * Event carrying a coupon popup type, a number and optional check data.
 */
package app.res2

import app.cytero.mapping.CyteRoMapping
import coupon.CouponCheckData

data class ShowCouponPopupEvent(val type: CyteRoMapping.PopupType, val number: Int, val data: CouponCheckData?)
