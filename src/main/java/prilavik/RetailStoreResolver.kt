package prilavik

import app.res2.AppContextHolder
import com.torlanix.module.shoppingcart.ui.preview.PreviewType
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
        return if (PreviewType.from(CartPreviewPrefs.getInstance(AppContextHolder.getAppContext()).getPreviewType()) == PreviewType.RetailStore) {
            RetailStorePrefs.getInstance(AppContextHolder.getAppContext()).getRetailStoreId()
        } else {
            0
        }
    }
}
