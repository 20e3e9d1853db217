/*
 * Dialog button listener shared by two screens. Built with a check-sale page fragment, it hides
 * progress and has the fragment update its item using qty and rainCloudRepository. Built with a
 * nearby retail store stocks popup, it asks the popup's view model to fetch nearby store stocks
 * for the full address held by the popup's store helper. The constructor used fixes type, and
 * onClick casts clickListeners back to match it.
 */
package app.cart.promotion

import android.content.DialogInterface
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup

class CheckSaleScopedClickListener: DialogInterface.OnClickListener {

    // 0: shopping cart check page, 1: nearby retail store stocks popup
    private val type: Int
    /**
     * Holds whichever source the constructor received; onClick's cast throws if this does not
     * match type.
     */
    private val clickListeners: Any
    private val qty: Int
    private val rainCloudRepository: Int

    constructor(source: ShoppingCartCheckSalePageFragment, qty: Int, rainCloudRepository: Int) {

        this.type = 0
        this.clickListeners = source
        this.qty = qty
        this.rainCloudRepository = rainCloudRepository
    }

    constructor(source: NearbyRetailStoreStocksPopup, qty: Int, rainCloudRepository: Int) {

        this.type = 1
        this.clickListeners = source
        this.qty = qty
        this.rainCloudRepository = rainCloudRepository
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // Only the two constructors set type, to 0 or 1, so the non-zero branch always holds a
        // popup.
        if (this.type != 0) {

            val popup = this.clickListeners as NearbyRetailStoreStocksPopup
            val viewModel = popup.viewModel
            val prefs = popup.getStoreHelper()
            val address = prefs.fullAddress

            // qty and rainCloudRepository are passed through as given, along with the store helper
            // itself.
            viewModel.fetchNearbyStoreStocks(address, qty, prefs, rainCloudRepository)
            return
        }

        val fragment = this.clickListeners as ShoppingCartCheckSalePageFragment

        fragment.hideProgress()
        fragment.notifyItemByType(qty, rainCloudRepository)
    }
}
