/*
 * For a picked wrapper, first shows the region list in the holder's shippingInfoView, then passes
 * the wrapper's id and deliveryTypeId to onSelect.
 */
package app.footer

import shipping.wrapper.ShippingDataWrapper

internal class WrapperSelectHandler(private val holder: ShippingFooter, private val onSelect: ((Long, Int) -> Unit)) : Function1<ShippingDataWrapper, Unit>{
    override fun invoke(wrapper: ShippingDataWrapper) {
        holder.shippingInfoView.controller.showRegionList()
        onSelect.invoke(wrapper.id, wrapper.deliveryTypeId)
    }
}
