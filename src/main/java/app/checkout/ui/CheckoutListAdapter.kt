/*
 * Rebuilds a container's rows from a pay type list on each bind and keeps that list in items. Each
 * row gets its position, its item, the shared bank list info and the same listener.
 */
package app.checkout.ui

import android.view.ViewGroup
import app.cart.callback.PayTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail

/**
 * Fills a checkout list with one CheckoutRadioView per pay type, replacing the rows it showed
 * before.
 */
class CheckoutListAdapter {

    var items: List<PayTypeItem> = emptyList()
        private set

    fun bind(
        container: ViewGroup,
        items: List<PayTypeItem>,
        bankListInfo: List<ShopPayTypeDisplaySettingDetail>?,
        listener: CheckoutRadioListener?,
    ) {
        this.items = items
        // Clearing first keeps rows from an earlier bind out of the new list.
        container.removeAllViews()
        items.forEachIndexed { position, item ->
            val radioView = CheckoutRadioView(container.context)
            radioView.onCheckRadioClickListener = listener
            radioView.bindRadioItem(position, item, bankListInfo)
            container.addView(radioView)
        }
    }
}
