package cytero

import com.torlanix.data.model.cytero.CyteRoDetail
import coupon.ticket.store.SafeSubscriber

/**
 * Hands the shop's e-coupon list to the loader, which decides the coupon popup.
 */
class CyteRoListSubscriber(private val loader: CyteroLoader) : SafeSubscriber<Any>() {
    override fun onNext(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<CyteRoDetail>
        loader.onCyteRoList(list)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        loader.onCyteRoListFailed()
    }
}
