/*
 * Binds one installment entry into the shared expandable payment row. bind picks the icon, formats
 * the title and fills the description and the bullet list of banks. It then shows or hides a
 * promotion, all through the views and methods that PaymentExpandableView exposes.
 */
package deliverypayment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import app.download.toHtmlBulletList
import app.mobilehome.PaymentType
import app.res2.DrawableIds
import app.resources.StringIds

import com.torlanix.data.model.salepagev2info.BankListWrapper
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail

import pricing.MatchFormatter

/**
 * Display payment info expandable view and handle UI actions
 */
@StabilityInferred(parameters = 0)
class InstallmentPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PaymentExpandableView(context, null, defStyleAttr) {
    fun bind(bankListWrapper: BankListWrapper, pay: List<ShopPayTypeDisplaySettingDetail>) {
        // Priority order: a CathayPay pay type, compared ignoring case, gets the credit card icon
        // even when it has interest. Otherwise hasInterest picks the staging icon over the zero
        // percent one.
        if (PaymentType.CathayPay.value.equals(bankListWrapper.payType, ignoreCase = true)) {
            icon.setImageResource(DrawableIds.icon_delivery_creditcard)
        } else if (bankListWrapper.hasInterest) {
            icon.setImageResource(DrawableIds.icon_delivery_staging)
        } else {
            icon.setImageResource(DrawableIds.icon_delivery_zeropercent)
        }

        val displayName = bankListWrapper.displayName
        title.text = if (!displayName.isNullOrEmpty()) {
            try {
                // Each amount such as "NT$ 1,200" or "RM50" is rewritten by MatchFormatter. If
                // that throws, the title becomes empty.
                Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])").replace(displayName, MatchFormatter)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }

        // One bank is shown directly, and expansion is turned off, which also collapses the row.
        // Three banks would instead show the count string with "3" and allow expansion. An empty
        // list leaves the description and expandability as they were.
        if (bankListWrapper.bankList.size == 1) {
            descriptionText.visibility = View.VISIBLE
            descriptionText.text = bankListWrapper.bankList[0]
            setIsExpandable(false)
        } else if (bankListWrapper.bankList.size > 1) {
            val bankCount = bankListWrapper.bankList.size
            descriptionText.visibility = View.VISIBLE
            descriptionText.text = context.getString(
                StringIds.salepage_paymentmethod_installment_bank_count,
                bankCount.toString()
            )
            setIsExpandable(true)
        }

        expandableContent.text = toHtmlBulletList(bankListWrapper.bankList)

        // show promotion if valid
        val promotion = pay.find { bankListWrapper.payType.equals(it.payTypeDef, ignoreCase = true) }
        // Only the first promotion whose payTypeDef matches the pay type ignoring case is used,
        // and only while its end time is after the current clock time.
        if (promotion != null && promotion.displayEndDateTime.getTimeLong() > System.currentTimeMillis()) {
            showPromotion(promotion.displayText, promotion.colorCode, promotion.linkUrl)
        } else {
            hidePromotion()
        }
    }
}
