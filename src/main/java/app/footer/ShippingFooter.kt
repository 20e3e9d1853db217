/*
 * Holds the cart footer's shipping-area and total-payment views, which the constructor looks up by
 * id in the given view. The constructor also builds a ShippingFooterView from the context and
 * hands the scrim view to the overseas bottom sheet dialog. updateShippingArea then recolours the
 * footer text, sets the area text, and formats the total in the configured switch currency. It
 * also shows or hides the area row.
 */
package app.footer

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.resources.ViewIds
import app.theme.ThemeManager
import com.torlanix.base.views.custom.NyBottomSheetDialog
import com.torlanix.base.views.custom.ScrimView
import currency.CurrencyUtil
import java.math.BigDecimal
import pricing.FormattedMoney
import pricing.PriceFormatHelper
import pricing.PriceFormatter

class ShippingFooter(view: View) {
    val mContext: Context

    val shoppingCartFooterLayout: ConstraintLayout
    val footerShippingLayout: ConstraintLayout
    private val footerTotalPayment: TextView

    val overseaSheetDialog: NyBottomSheetDialog
    val iconOverseasOpenSheet: TextView
    val shippingInfoView: ShippingFooterView
    private val iconOverseas: TextView
    private val footerShippingAreaTitle: TextView
    private val footerShippingArea: TextView

    init {
        mContext = view.context

        footerShippingLayout = view.findViewById(ViewIds.footer_shipping_layout)
        val scrimView = view.findViewById<ScrimView>(ViewIds.scrimView)
        overseaSheetDialog = view.findViewById(ViewIds.overseaSheetDialog)
        // Built from the context, not looked up in view, so this view is not part of the footer
        // layout that view holds.
        shippingInfoView = ShippingFooterView(mContext)

        shoppingCartFooterLayout = view.findViewById(ViewIds.shopping_cart_footer_layout)

        footerTotalPayment = view.findViewById(ViewIds.footer_total_payment)
        iconOverseasOpenSheet = view.findViewById(ViewIds.icon_overseas_open_sheet)
        iconOverseas = view.findViewById(ViewIds.icon_overseas)
        footerShippingAreaTitle = view.findViewById(ViewIds.footer_shipping_area_title)
        footerShippingArea = view.findViewById(ViewIds.footer_shipping_area)

        // The scrim is bound to the sheet once, here, so the dialog is ready as soon as the footer
        // exists.
        overseaSheetDialog.setScrimView(scrimView)
    }

    fun updateShippingArea(textColor: Int, text: String?, price: BigDecimal?, visible: Boolean) {
        footerShippingArea.setTextColor(textColor)
        footerShippingAreaTitle.setTextColor(textColor)
        iconOverseas.setTextColor(textColor)
        iconOverseasOpenSheet.setTextColor(textColor)
        // The total keeps its own colour, the theme's value for the regular red resource, whatever
        // textColor is passed.
        footerTotalPayment.setTextColor(
            ThemeManager.getInstance().getThemeColor(
                ContextCompat.getColor(mContext, ColorRes.cms_color_regularRed)
            )
        )

        footerShippingArea.text = text

        // The amount is formatted in the config's getSwitchCurrency2 currency at that currency's
        // exchange rate. A null price is shown as zero in that currency.
        val finalPrice =
            FormattedMoney(
                PriceFormatter(CurrencyUtil.toCurrency(PriceFormatHelper.getInstance().config.getSwitchCurrency2())),
                price ?: BigDecimal.ZERO,
                PriceFormatHelper.getInstance().config.let { CurrencyUtil.getExchangeRate(it, it.getSwitchCurrency2()) }
            )
        // The symbol flag must be set before toString, or the total text would lack the currency
        // symbol.
        finalPrice.showCurrencySymbol = true
        footerTotalPayment.text = finalPrice.toString()
        // INVISIBLE keeps the hidden views' layout space, so the rest of the footer keeps its
        // place. iconOverseasOpenSheet is recoloured above but its visibility is left as it is.
        val showShipping = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        footerShippingArea.visibility = showShipping
        footerShippingAreaTitle.visibility = showShipping
        iconOverseas.visibility = showShipping
    }
}
