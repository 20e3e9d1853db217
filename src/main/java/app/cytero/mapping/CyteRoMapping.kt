package app.cytero.mapping

import com.torlanix.views.ShopHomeDialogFragment
import cytero.CyteroLoader

/**
 * What the coupon popup on the home screen opens when its button is tapped: the coupon (id, -1
 * for none) of the given popup type, from the holder's activity.
 */
class CyteRoMapping(
    val holder: CyteroLoader,
    val id: Long,
    val type: PopupType,
) : ShopHomeDialogFragment.DialogListener {

    /**
     * The kinds of coupon popup: a first-download e-coupon, a first-download store coupon, or an
     * e-coupon drawn for the member.
     */
    enum class PopupType {
        FirstDownLoadCyteRo,
        FirstDownLoadCoupon,
        CyteRoDrawOut,
    }
}
