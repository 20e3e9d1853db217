package prilavik

import app.res2.AppContextHolder
import app.rx.FlowableWrapper
import com.torlanix.module.shoppingcart.ui.preview.PreviewType
import com.torlanix.retrofit.TorlaNixApiClient
import coupon.ticket.store.DisposableHolder
import app.prefs.CartPreviewPrefs
import app.prefs.RetailStorePrefs

open class RetailStoreResolver(
    private val provider: DisposableHolder,
    private var storeId: Int
) {
    /**
     * Returns the stored retail store id only when the cart preview type is RetailStore, otherwise
     * 0 rather than null.
     */
    fun getRetailStoreId(): Int? {
        // Only retail-store previews carry a store id; everything else falls back to 0
        return if (PreviewType.fromValue(CartPreviewPrefs.getInstance(AppContextHolder.getAppContext()).previewType.orEmpty()) == PreviewType.RetailStore) {
            RetailStorePrefs.getInstance(AppContextHolder.getAppContext()).getRetailStoreId()
        } else {
            0
        }
    }

    /**
     * Asks for the shop's basic buy-extra offer (for the retail store the cart is for) and hands
     * the result to [callback].
     */
    fun getPrilaVik(callback: PrilaVikComponent.ResultCallback) {
        provider.disposables.add(
            FlowableWrapper.wrap(TorlaNixApiClient.getWebApiService().getPrilaVik(storeId, getRetailStoreId()))
                .subscribeWith(PrilaVikSubscriber(this, callback))
        )
    }

    /**
     * Asks for the shop's threshold buy-extra offer and hands the result to [callback].
     */
    fun getThresholdPrilaVik(callback: PrilaVikComponent.ResultCallback) {
        provider.disposables.add(
            FlowableWrapper.wrap(TorlaNixApiClient.getWebApiService().getThresholdPrilaVik(storeId, getRetailStoreId()))
                .subscribeWith(PrilaVikSubscriber(this, callback))
        )
    }
}
