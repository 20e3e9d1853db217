/*
 * Keeps the two lists and the flags that the footer view fills in, and switches the view between
 * the country list and one country's sub-area list. Each show method records the mode, which the
 * view's click handler reads. It then submits the matching list and updates the title and switch
 * text inside LayoutChangeHelper.notifyLayoutChange.
 */
package app.footer

import android.view.View
import app.layout.LayoutChangeHelper
import app.resources.StringIds
import app.ui.click.ClickDispatcher
import shipping.wrapper.ShippingAreaScope
import shipping.wrapper.ShippingDataWrapper
import shipping.wrapper.ShippingProfileType

class ShippingAreaState(private val view: ShippingFooterView) {
    var wrappers = listOf<ShippingDataWrapper>()
    var regionList = listOf<ShippingDataWrapper>()
    var mode = ShippingProfileType.Oversea// 可輸入的國家
    var hasSelection = true
    var canSwitchRegion = false //  是否可顯示"切換國家、地區"的文字
    var hasSubAreas = false

    fun showOverseaList() {
        view.hintContainer.visibility = View.GONE
        mode = ShippingProfileType.Oversea
        // Captured at call time, so the lambda submits this list even if the field is reassigned
        // before it runs.
        val overseaList = wrappers
        LayoutChangeHelper.notifyLayoutChange(LayoutChangeHelper.findLayoutListener(view), {
            view.adapter.submitList(overseaList)
            view.switchText.visibility = View.GONE
            view.titleText.text = view.resources.getString(StringIds.shoppingcart_shipping_area_list_title)
        })
    }

    fun showRegionList() {
        // Shows the hint when not every sub-area is populated; this path never hides it, and only
        // showOverseaList does.
        if (!hasSelection) {
            view.setShippingAreaHint(ShippingAreaScope.OnlySomeArea)
        }
        mode = ShippingProfileType.Region
        val canSwitch = canSwitchRegion || hasSubAreas
        val regions = regionList
        LayoutChangeHelper.notifyLayoutChange(LayoutChangeHelper.findLayoutListener(view), {
            view.adapter.submitList(regions)
            regions.firstOrNull()?.countryName.orEmpty().let {
                view.titleText.text = it
            }

            if (canSwitch) {
                view.switchText.visibility = View.VISIBLE
                view.switchText.setOnClickListener(ClickDispatcher(view))
            } else {
                view.switchText.visibility = View.GONE
            }
        })
    }
}
