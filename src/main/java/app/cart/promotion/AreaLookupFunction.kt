/*
 * Looks up a shipping area by id and delivery type in the cart held by the presenter's repo. When
 * one is found, it stores it through the cart data manager, marks the presenter for refresh, shows
 * progress and redraws.
 */
package app.cart.promotion

import com.torlanix.data.model.shoppingcart.v4.ShippingArea

class AreaLookupFunction(private val presenter: ShoppingCartCheckoutPresenter) :
    Function2<Long, Int, Unit> {
    override fun invoke(areaId: Long, deliveryTypeId: Int) {
        // Does nothing while the repo has no cart loaded, and an id that matches no area is
        // ignored.
        presenter.repo.shoppingCartV4?.run {
            // Falls back to the sub shipping areas, which are matched by id only
            (shoppingCartData?.shippingAreaList?.firstOrNull {
                it.id == areaId && it.deliveryTypeId == deliveryTypeId
            } ?: shoppingCartData?.subShippingAreaList?.firstOrNull {
                it.id == areaId
            })?.also {
                presenter.run {
                    needsRefresh = true
                    shoppingCartDataManager.setShippingArea(it)
                    view.showProgress()
                    refreshView()
                }
            }
        }
    }
}
