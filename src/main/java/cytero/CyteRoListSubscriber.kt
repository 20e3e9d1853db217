package cytero

import com.torlanix.data.model.cytero.CyteRoDetail
import coupon.ticket.store.SafeSubscriber

/**
 * Hands the shop's e-coupon list to the loader, which decides the coupon popup.
 */
class CyteRoListSubscriber(private val loader: CyteroLoader) : SafeSubscriber<List<CyteRoDetail>>() {
    override fun onNext(list: List<CyteRoDetail>) {
        loader.onCyteRoList(list)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        loader.onCyteRoListFailed()
    }
}
