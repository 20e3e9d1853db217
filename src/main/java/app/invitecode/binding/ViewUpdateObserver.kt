/*
 * Binds LiveData emissions to views on the invite-code screen and the SKU selection sheet, using
 * one Observer class with four kinds. Each constructor stores four references in first to fourth
 * and sets a kind tag. onChanged switches on the tag, casts the fields back, and casts the value
 * to that kind's data type. Kind 0 shows an invite code and wires its copy button. Kind 1 fills
 * date, mission, reward and rebuilt rule lists. Kind 2 styles the footer button by stock status.
 * Any other tag runs the regular-order update.
 */
package app.invitecode.binding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.cms.holder.ClickHandler
import app.download.layoutInflater
import app.layout.LayoutChangeHelper
import app.productsku.ProductSkuView
import app.productsku.RegularOrderVisibilityUpdater
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.sku.ProductSkuOptionWrapper
import app.sku2.SkuAction
import app.sku2.SkuFooterInfo
import app.sku2.SkuStockStatus
import app.theme.ThemeManager
import com.torlanix.invitecode.InviteCodeFragment
import com.torlanix.product.sku.QtyLayout
import com.torlanix.product.sku.RegularOrderTimesLayout
import com.torlanix.product.sku.productskuoption.ProductSkuOptionView
import pricing.PriceFormatter
import product.sku.SkuRegularOrderOption

class ViewUpdateObserver : Observer<Any?> {
    private val first: Any
    private val second: Any
    private val third: Any
    private val fourth: Any
    /**
     * The constructor sets this to 0 through 3. onChanged treats every value other than 0, 1 and 2
     * as kind 3.
     */
    private val kind: Int

    /**
     * Kind 0: the value is a nullable invite-code string.
     */
    constructor(
        /*0*/
        inviteCodeText: TextView,
        copyCodeButton: TextView,
        view: View,
        fragment: InviteCodeFragment,
    ) {
        this.kind = 0
        this.first = inviteCodeText
        this.second = copyCodeButton
        this.third = view
        this.fourth = fragment
    }

    /**
     * Kind 1: the value is an InviteInfoDataWrapper, and rows are added to the fragment's rule and
     * reward containers.
     */
    constructor(
        /*1*/
        date: TextView,
        mission: TextView,
        fragment: InviteCodeFragment,
        reward: TextView,
    ) {
        this.kind = 1
        this.first = date
        this.second = mission
        this.third = fragment
        this.fourth = reward
    }

    /**
     * Kind 2: the value is a nullable SkuFooterInfo that drives the footer button, the sold-out
     * text and the quantity layout.
     */
    constructor(
        /*2*/
        confirmButton: Button,
        skuView: ProductSkuView,
        soldOutText: TextView,
        qtyLayout: QtyLayout,
    ) {
        this.kind = 2
        this.first = confirmButton
        this.second = skuView
        this.third = soldOutText
        this.fourth = qtyLayout
    }

    /**
     * Kind 3: periodOptionData is posted the period options of each non-null regular-order option.
     */
    constructor(
        /*3*/
        skuView: ProductSkuView,
        optionView: ProductSkuOptionView,
        regularOrderTimesLayout: RegularOrderTimesLayout,
        periodOptionData: MediatorLiveData<List<ProductSkuOptionWrapper>>,
    ) {
        this.kind = 3
        this.first = skuView
        this.second = optionView
        this.third = regularOrderTimesLayout
        this.fourth = periodOptionData
    }

    override fun onChanged(value: Any?): Unit {
        when (this.kind) {
            /*0*/
            0 -> {
                val inviteCodeText = this.first as TextView
                val copyCodeButton = this.second as TextView
                val view = this.third as View
                val fragment = this.fourth as InviteCodeFragment
                val inviteCode = value as String?
                inviteCodeText.text = inviteCode
                // A new ClickHandler replaces the listener on every emission, so the button's
                // handler is always built with the latest code, null included.
                copyCodeButton.setOnClickListener(ClickHandler(view, inviteCode, fragment))
            }
            /*1*/
            1 -> {
                val date = this.first as TextView
                val mission = this.second as TextView
                val fragment = this.third as InviteCodeFragment
                val reward = this.fourth as TextView
                val inviteInfo = value as InviteInfoDataWrapper
                date.text = inviteInfo.date
                // The mission amount passes through PriceFormatter.formatPrice before it is
                // inserted into the format string.
                mission.text = fragment.getString(
                    StringIds.invite_code_invite_mission,
                    PriceFormatter.formatPrice(inviteInfo.missionText),
                )
                // The rule container is cleared first, so each emission shows only its own rows.
                fragment.ruleListContainer.removeAllViews()
                for (text in inviteInfo.ruleList) {
                    val container = fragment.ruleListContainer
                    // Inflating with attachToRoot false returns the row itself, so findViewById
                    // finds this row's text and addView attaches the row exactly once.
                    val itemView = layoutInflater(container.context).inflate(
                        LayoutRes2.invite_code_rule_list_item,
                        container,
                        false,
                    )
                    val textView = itemView.findViewById<TextView>(ViewIds.invite_code_rule_list_text)
                    textView.text = PriceFormatter.formatPrice(text)
                    container.addView(itemView)
                }
                // The reward amount is formatted the same way as the mission amount before it is
                // inserted.
                reward.text = fragment.getString(
                    StringIds.invite_code_invite_reward,
                    PriceFormatter.formatPrice(inviteInfo.rewardText),
                )
                // The reward container is cleared the same way as the rule container.
                fragment.rewardListContainer.removeAllViews()
                // Reward rows reuse the rule-item layout and its text id.
                for (text in inviteInfo.rewardList) {
                    val container = fragment.rewardListContainer
                    val itemView = layoutInflater(container.context).inflate(
                        LayoutRes2.invite_code_rule_list_item,
                        container,
                        false,
                    )
                    val textView = itemView.findViewById<TextView>(ViewIds.invite_code_rule_list_text)
                    textView.text = PriceFormatter.formatPrice(text)
                    container.addView(itemView)
                }
            }
            /*2*/
            2 -> {
                val button = this.first as Button
                val skuView = this.second as ProductSkuView
                val textView = this.third as TextView
                val qtyLayout = this.fourth as QtyLayout
                val skuFooterInfo = value as SkuFooterInfo?
                when (skuFooterInfo?.status ?: SkuStockStatus.NotSoldOut) {
                    SkuStockStatus.SoldOut -> {
                        ThemeManager.getInstance().applyPrimaryButtonStyle(button)
                        button.text = skuView.resources.getString(StringIds.btn_back_in_stock_alert)
                        // The sold-out and subscribed states both show the sold-out text and hide
                        // the quantity layout. Only NotSoldOut shows the quantity layout.
                        textView.visibility = View.VISIBLE
                        qtyLayout.visibility = View.GONE
                    }
                    SkuStockStatus.Subscribed -> {
                        ThemeManager.getInstance().applySecondaryButtonStyle(button)
                        button.text = skuView.resources.getString(StringIds.btn_cancel_back_in_stock_alert)
                        textView.visibility = View.VISIBLE
                        qtyLayout.visibility = View.GONE
                    }
                    SkuStockStatus.NotSoldOut -> {
                        ThemeManager.getInstance().applyPrimaryButtonStyle(button)
                        // Only ADDTOPROMOTECART and BUYNOW get their own labels. Every other
                        // action, and a null footer, fall back to the add-to-cart label.
                        val label = when (skuFooterInfo?.skuAction) {
                            SkuAction.ADDTOCART -> skuView.resources.getString(
                                StringIds.btn_label_sku_addtocart,
                            )
                            SkuAction.ADDTOPROMOTECART -> skuView.resources.getString(
                                StringIds.btn_label_sku_add_to_promote_detail_basket,
                            )
                            SkuAction.BUYNOW -> skuView.resources.getString(
                                StringIds.btn_label_sku_checkout,
                            )
                            SkuAction.CHANGE_SKU -> skuView.resources.getString(
                                StringIds.btn_label_sku_addtocart,
                            )
                            SkuAction.SHOW_SKU_SELECT -> skuView.resources.getString(
                                StringIds.btn_label_sku_addtocart,
                            )
                            SkuAction.SHOW_SKU_SELECTED -> skuView.resources.getString(
                                StringIds.btn_label_sku_addtocart,
                            )
                            else -> skuView.resources.getString(StringIds.btn_label_sku_addtocart)
                        }
                        button.text = label
                        textView.visibility = View.GONE
                        qtyLayout.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // This branch is reached for kind 3 and for any tag not handled above.
                val skuView = this.first as ProductSkuView
                val optionView = this.second as ProductSkuOptionView
                val regularOrderTimesLayout = this.third as RegularOrderTimesLayout
                val periodOptionData = this.fourth as MediatorLiveData<List<ProductSkuOptionWrapper>>
                // A null option is still passed to RegularOrderVisibilityUpdater, which runs
                // through LayoutChangeHelper scoped to skuView.
                val regularOrderOption = value as SkuRegularOrderOption?
                LayoutChangeHelper.execute(
                    LayoutChangeHelper.scopeOf(skuView),
                    RegularOrderVisibilityUpdater(
                        regularOrderOption,
                        optionView,
                        skuView,
                        regularOrderTimesLayout,
                    ),
                )
                // postValue delivers the list later on the main thread, not during this call. With
                // a null option or null periodOptions, periodOptionData keeps its previous list.
                if (regularOrderOption != null) {
                    val options = regularOrderOption.periodOptions
                    if (options != null) {
                        periodOptionData.postValue(options)
                    }
                }
            }
        }
    }
}
