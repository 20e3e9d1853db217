/*
 * Screen that lists the banks for one pay type, which onCreate reads from the arguments.
 * onCreateView fills the title and bank list from one of two branches. The installment branch
 * comes first; the limited-banks branch runs only when there is no installment type and that list
 * is not empty. If neither applies, the title and list stay as the layout defines them. The brand
 * view always receives a list, which may be empty.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.banklist

import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.shoppingcart.v4.CreditCardBrand
import com.torlanix.data.model.shoppingcart.v4.DisplayPayType
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.creditcardbrand.CreditCardBrandView
import app.download.toHtmlBulletList

class BankListFragment : ActionBarFragment() {

    /**
     * Null when the arguments lack it; then neither branch runs and the brand view gets an empty
     * list.
     */
    private var displayPayType: DisplayPayType? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ContentFragmentHolderActivity)?.M()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        displayPayType = arguments?.getParcelable<DisplayPayType>("com.extra.shopinstallmentlist")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.banklist_layout, container, false)
        val titleView = view.findViewById<TextView>(ViewIds.tv_bank_list_title)
        val bankListView = view.findViewById<TextView>(ViewIds.tv_bank_list)

        // ================================================================================
        //
        // Populate DisplayPayType data to this page
        //
        // ================================================================================

        if (displayPayType?.installmentType != null) {

            showTitleRes(StringIds.installment_creditcard_installment)

            displayPayType?.installmentType?.let {
                // The interest flag chooses the icon: staging for an interest-bearing installment,
                // zero-percent otherwise.
                if (it.isHasInterest) {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_delivery_staging, 0, 0, 0)
                } else {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_delivery_zeropercent, 0, 0, 0)
                }
            }

            // Formats the installment count and the interest display name into the title, using
            // empty strings when either is missing. For example, installmentDef 6 becomes "6".
            titleView.text = getString(
                StringIds.installment_total_bank_count_with_interest,
                displayPayType?.installmentType?.let {
                    it.installmentDef.toString()
                } ?: "",
                displayPayType?.installmentType?.interestDisplayName ?: ""
            )

            // A null bank list becomes an empty bullet list.
            bankListView.text = toHtmlBulletList(displayPayType?.installmentType?.bankList ?: emptyList())

        } else if (!displayPayType?.limitedBanks.isNullOrEmpty()) {

            // Reached only without an installment type, so when both are present the installment
            // branch wins.
            showTitleRes(StringIds.delivery_cathay_pay)

            titleView.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_delivery_staging, 0, 0, 0)
            titleView.setText(StringIds.credit_card_available_banks)

            bankListView.text = toHtmlBulletList(displayPayType?.limitedBanks ?: emptyList())
        }

        // ================================================================================
        //
        // Populate credit card brands
        //
        // ================================================================================

        val creditCardBrandView = view.findViewById<CreditCardBrandView>(ViewIds.credit_card_brand_view)
        // Takes the first pay-type entry whose statisticsTypeDef equals the screen's own. If no
        // entry matches or it has no list, the result is empty; null brands are dropped.
        val creditCardBrands: List<CreditCardBrand> = displayPayType
            ?.payTypeList?.find { it.statisticsTypeDef == displayPayType?.statisticsTypeDef }?.creditCardBrandList
            ?.filterNotNull() ?: emptyList()
        creditCardBrandView.bindBrands(creditCardBrands, 0)

        return view
    }
}
