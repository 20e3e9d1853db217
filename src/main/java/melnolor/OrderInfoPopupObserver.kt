/*
 * Renders checkout view-model state into the quick-checkout order info popup, and reacts to
 * one-off events by showing dialogs or navigating. One generic Observer class serves every stream.
 * Each instance is built with an integer id, and onChanged picks the branch for that id and casts
 * the incoming value to the type that branch expects. Most branches write straight into
 * popup.binding views or call the popup's price helpers. The branch for third-party app info
 * instead calls back into popup.viewModel, which may post a ShowThirdPartyAppNotInstallDialog, the
 * event type that id 9 turns into a dialog. The observer keeps no state between calls; each branch
 * reads only the value and the popup.
 */
package melnolor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.config2.ThirdPartyAppInfo
import app.dialog3.AlertDialogUtils
import app.download.DialogClickListener
import app.download.PackageUtils
import app.download.putNavArg
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.resources.ColorRes
import app.resources.StringIds
import app.router2.WebRoutes
import textutils.StringUtils
import app.text.spans.appendSpans
import app.text.spans.formatSpans
import app.theme.DisplayUtils
import app.theme.ThemeManager
import com.torlanix.base.router.args.MelnoLorWebFragmentArgs
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.shoppingcart.ui.melnolor.CartItemType
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorOrderInfoPopup
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel.ButtonClickableStatus
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel.PayInfo
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel.PromotionInfo
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel.ReceiverInfo
import java.math.BigDecimal
import kotlinx.coroutines.launch
import product.sale.ServiceType

/**
 * Pairs a popup with the id of the stream it watches. Values arrive as T and are cast inside each
 * branch, so the id given at registration must match the type the source emits. For example, id 13
 * needs a BigDecimal, and any other type fails the cast when the first value arrives. Ids 0 to 17
 * have their own branches; any other id falls to the last branch and is treated as a BigDecimal.
 */
class OrderInfoPopupObserver<T>(
    val popup: MelnoLorOrderInfoPopup,
    val observerId: Int,
) : Observer<T> {

    /**
     * Runs on each emission. Which views or dialogs are touched depends only on observerId, never
     * on the runtime type of value.
     */
    override fun onChanged(value: T) {
        when (this.observerId) {
            0 -> {
                // True shows the loading bar. False sets it to GONE rather than INVISIBLE, so it
                // takes no space while hidden.
                val defaultBinding = value as Boolean
                if (defaultBinding) {
                    popup.binding.loadingBar.visibility = View.VISIBLE
                } else {
                    popup.binding.loadingBar.visibility = View.GONE
                }
            }

            1 -> {
                // Clears the rows from the previous emission first; without this, every update
                // would append another copy of the list below the old rows.
                popup.binding.socialLayout.removeAllViews()
                // The cast is unchecked. Only Product and TotalPriceFreeGift entries add a row,
                // and any other CheckoutItem subtype is passed over by the else branch.
                val items = value as List<CheckoutItem>
                items.forEachIndexed { index, item ->
                    val isLast = index == items.size - 1
                    when (item) {
                        is Product -> {
                            // Inflated against socialLayout with attachToRoot false, so the row
                            // gets layout params generated by that parent but is only added by
                            // addView at the end of this branch. The cast to
                            // LinearLayout.LayoutParams further down depends on those
                            // parent-generated params.
                            val view =
                                popup.layoutInflater.inflate(
                                    LayoutRes2.quick_checkout_product_item,
                                    popup.binding.socialLayout,
                                    false,
                                )
                            // Each required child is looked up by id. A missing one throws with
                            // the resource name, so a mismatch between this code and the row
                            // layout shows up on the first render.
                            val productCountView =
                                ViewBindings.findChildViewById<TextView>(view, ViewIds.product_count)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            view.resources.getResourceName(ViewIds.product_count),
                                    )
                            val productNameView =
                                ViewBindings.findChildViewById<TextView>(view, ViewIds.product_name)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            view.resources.getResourceName(ViewIds.product_name),
                                    )
                            val productPriceView =
                                ViewBindings.findChildViewById<TextView>(view, ViewIds.product_price)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            view.resources.getResourceName(ViewIds.product_price),
                                    )
                            // The cast requires the row layout's root element to be a
                            // ConstraintLayout.
                            val root = view as ConstraintLayout

                            // The title is set for every product row, whatever its type or stock.
                            productNameView.text = item.title
                            // Normal rows show quantity and price, and ProductGift rows show a
                            // gift tag in the count slot. Any other type keeps only the title and
                            // the layout's defaults, but is still added to the list.
                            when (item.type) {
                                CartItemType.Normal -> {
                                    // With qty 3, the count reads x3 on a light grey chip and the
                                    // price is black and formatted. With qty 0, the count text
                                    // keeps the freshly inflated layout's value, its background
                                    // turns white, and the price slot shows the sold-out string in
                                    // cms_color_black_40 instead of an amount.
                                    if (item.qty > 0) {
                                        // 在庫 1 以上
                                        productCountView.text = "x${item.qty}"
                                        productCountView.setBackgroundColor(
                                            Color.parseColor("#F0F0F0"),
                                        )
                                        productPriceView.setTextColor(
                                            popup.requireContext().getColor(ColorRes.black),
                                        )
                                        popup.setFormattedPrice(
                                            productPriceView,
                                            item.totalPrice,
                                            false,
                                        )
                                    } else {
                                        // 売り切れ
                                        productCountView.setBackgroundColor(
                                            popup.requireContext().getColor(ColorRes.white),
                                        )
                                        productPriceView.setTextColor(
                                            popup.requireContext().getColor(
                                                ColorRes.cms_color_black_40,
                                            ),
                                        )
                                        productPriceView.text =
                                            popup.requireContext()
                                                .getString(StringIds.salepage_sale_out)
                                    }
                                }

                                // The gift tag replaces the count on every gift row, whatever its
                                // stock, and the count background is left as the layout sets it.
                                // Only the price side reacts to qty.
                                CartItemType.ProductGift -> {
                                    productCountView.text =
                                        popup.getString(StringIds.quick_checkout_info_popup_gift_tag)
                                    if (item.qty > 0) {
                                        // 在庫 1 以上
                                        productPriceView.setTextColor(
                                            popup.requireContext().getColor(ColorRes.black),
                                        )
                                        popup.setFormattedPrice(
                                            productPriceView,
                                            item.totalPrice,
                                            false,
                                        )
                                    } else {
                                        // 売り切れ
                                        productPriceView.setTextColor(
                                            popup.requireContext().getColor(
                                                ColorRes.cms_color_black_40,
                                            ),
                                        )
                                        productPriceView.text =
                                            popup.requireContext()
                                                .getString(StringIds.salepage_sale_out)
                                    }
                                }

                                else -> {}
                            }

                            // Every row except the one at the last index of items gets an 8dp
                            // bottom gap, converted to pixels through DisplayUtils for the current
                            // display metrics.
                            if (!isLast) {
                                val lp =
                                    root.layoutParams as LinearLayout.LayoutParams
                                lp.bottomMargin =
                                    DisplayUtils.dpToPx(
                                        8f,
                                        root.resources.displayMetrics,
                                    )
                            }

                            // The margin is changed on the params object the view already carries,
                            // so addView picks it up without a separate setLayoutParams call.
                            popup.binding.socialLayout.addView(root)
                        }

                        is TotalPriceFreeGift -> {
                            val view =
                                popup.layoutInflater.inflate(
                                    LayoutRes2.quick_checkout_promotion_free_gift,
                                    popup.binding.socialLayout,
                                    false,
                                )
                            val promotionConditionTitle =
                                ViewBindings.findChildViewById<TextView>(view, ViewIds.promotion_condition_title)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            view.resources.getResourceName(ViewIds.promotion_condition_title),
                                    )
                            val promotionDiscountTitle =
                                ViewBindings.findChildViewById<TextView>(view, ViewIds.promotion_discount_title)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            view.resources.getResourceName(ViewIds.promotion_discount_title),
                                    )
                            val root = view as ConstraintLayout

                            // isMatched decides both the condition wording and the discount color.
                            // A reached condition uses the match string with black text; an unmet
                            // one uses the non-match string with cms_color_black_40.
                            // conditionTitle is formatted into either string, and discountTitle is
                            // shown unchanged in both cases.
                            if (item.isMatched) {
                                promotionConditionTitle.text =
                                    popup.getString(
                                        StringIds.quick_checkout_reach_price_free_gift_match_condition,
                                        item.conditionTitle,
                                    )
                                promotionDiscountTitle.setTextColor(
                                    popup.requireContext().getColor(ColorRes.black),
                                )
                            } else {
                                promotionConditionTitle.text =
                                    popup.getString(
                                        StringIds.quick_checkout_reach_price_free_gift_non_match_condition,
                                        item.conditionTitle,
                                    )
                                promotionDiscountTitle.setTextColor(
                                    popup.requireContext().getColor(
                                        ColorRes.cms_color_black_40,
                                    ),
                                )
                            }
                            promotionDiscountTitle.text = item.discountTitle

                            // Same spacing rule as product rows, so gift rows and product rows
                            // share one gap size inside socialLayout.
                            if (!isLast) {
                                val lp =
                                    root.layoutParams as LinearLayout.LayoutParams
                                lp.bottomMargin =
                                    DisplayUtils.dpToPx(
                                        8f,
                                        root.resources.displayMetrics,
                                    )
                            }
                            popup.binding.socialLayout.addView(root)
                        }

                        else -> {}
                    }
                }

                // Counts only Normal products with stock; gift lines, sold-out products and
                // free-gift promotions are left out. For items [Normal qty 2, Normal qty 0,
                // ProductGift qty 1, TotalPriceFreeGift], the count is 1, and an empty list gives
                // 0. Lines are counted, not units, so qty 2 still adds just one.
                val validProducts = items.mapNotNull {
                    if (it !is Product || it.type != CartItemType.Normal || it.qty <= 0) {
                        return@mapNotNull null
                    }
                    it
                }
                val productCount = validProducts.size
                // The count goes in as a String argument, so the format string receives text
                // rather than a number.
                popup.binding.emailText.text =
                    popup.getString(
                        StringIds.quick_checkout_info_popup_product_count,
                        productCount.toString(),
                    )
            }

            2 -> {
                val defaultBinding = value as Boolean
                // Only a RetailStore popup with a false flag swaps the content for the map group
                // and hides the hint. Every other combination, including a false flag for any
                // other service type, shows the content and rebuilds the hint text.
                if (popup.serviceType == ServiceType.RetailStore && !defaultBinding) {
                    popup.binding.contentGroup.visibility = View.GONE
                    popup.binding.mapGroup.visibility = View.VISIBLE
                    popup.binding.nameText.visibility = View.GONE
                } else {
                    popup.binding.contentGroup.visibility = View.VISIBLE
                    popup.binding.mapGroup.visibility = View.GONE
                    popup.binding.nameText.visibility = View.VISIBLE
                    val context = popup.binding.rootLayout.context
                    val hint = popup.getString(StringIds.quick_checkout_info_popup_checkout_hint)
                    // Each placeholder phrase is built as its own SpannableStringBuilder, so the
                    // red color span covers just that phrase. formatSpans then fills the hint with
                    // the SMS phrase as the first argument and the notification phrase as the
                    // second.
                    val smsText = SpannableStringBuilder()
                    smsText.appendSpans(
                        popup.getString(StringIds.quick_checkout_info_popup_checkout_hint_sms),
                        ForegroundColorSpan(context.getColor(ColorRes.cms_color_regularRed)),
                    )
                    val notificationText = SpannableStringBuilder()
                    notificationText.appendSpans(
                        popup.getString(StringIds.quick_checkout_info_popup_checkout_hint_notification),
                        ForegroundColorSpan(context.getColor(ColorRes.cms_color_regularRed)),
                    )
                    popup.binding.nameText.text =
                        hint.formatSpans(
                            smsText,
                            notificationText,
                        )
                }
            }

            3 -> {
                val defaultBinding = value as ThirdPartyAppInfo?
                if (defaultBinding == null) {
                    // With no app info, the payment URL is requested at once, without any install
                    // or version check.
                    popup.viewModel.requestPaymentUrl()
                } else {
                    popup.viewModel.run {
                        val appInfo = defaultBinding
                        val context = popup.requireContext()
                        // An installed app at or above minSupportVersion goes straight to the URL
                        // request. Otherwise the install dialog event is posted, unless the
                        // GaldaTecPlus fallback below applies.
                        if (PackageUtils.isPackageVersionAtLeast(
                                context,
                                appInfo.packageName,
                                appInfo.minSupportVersion,
                            )
                        ) {
                            requestPaymentUrl()
                        } else {
                            val galdaTecPlusData = getStatisticsData(StatisticsTypeDef.GaldaTecPlus)
                            // The fallback applies only when the required app is the GaldaTecPlus one
                            // and a GaldaTec app at its own minimum version is installed. In that
                            // case the upgrade check decides between requesting the URL and
                            // showing the dialog.
                            if (galdaTecPlusData?.appName == appInfo.appName) {
                                // If no GaldaTec statistics data exists, the fallback is skipped
                                // and execution falls through to the dialog post.
                                val galdaTecData = getStatisticsData(StatisticsTypeDef.GaldaTec)
                                if (galdaTecData != null &&
                                    PackageUtils.isPackageVersionAtLeast(
                                        context,
                                        galdaTecData.packageName,
                                        galdaTecData.minSupportVersion,
                                    )
                                ) {
                                    // The upgrade check runs in viewModelScope, so its lifetime
                                    // follows the view model, not the popup. Its first lambda
                                    // requests the URL and its second posts the install dialog
                                    // event.
                                    viewModelScope.launch {
                                        checkGaldaTecPlusCanUpgrade({
                                            requestPaymentUrl()
                                        }, {
                                            toastLiveData.postValue(
                                                ShowThirdPartyAppNotInstallDialog(
                                                    appInfo,
                                                ),
                                            )
                                        })
                                    }
                                    // Leaves the run block, so the dialog post below does not also
                                    // fire while the upgrade check is still pending.
                                    return@run
                                }
                            }
                            // Reached when the app is missing or too old and the fallback does not
                            // apply. The event carries the same appInfo that id 9 later reads for
                            // the app's display name and download listener.
                            toastLiveData.postValue(
                                ShowThirdPartyAppNotInstallDialog(
                                    appInfo,
                                ),
                            )
                        }
                    }
                }
            }

            4 -> {
                val defaultBinding = value as String

                // The emitted String becomes args.extraUrl and is stored in the Bundle under the
                // key extraUrl, which the destination must read with that same key.
                val args = MelnoLorWebFragmentArgs(defaultBinding)
                val arguments = Bundle()
                String::class.java.putNavArg(arguments, args.extraUrl, "extraUrl")

                // The destination is named by a string literal, so the compiler does not check it
                // against any class.
                WebRoutes.webRoute(
                    "com.torlanix.base.router.args.MelnoLorWebFragment",
                    arguments,
                ).navigate(popup.requireContext(), null)

                // The popup is closed only after navigation has been started with its context.
                popup.dismiss()
            }

            5 -> {
                val defaultBinding = value as ShowCheckoutBlockMessage

                defaultBinding.run {
                    // The bubble is the root of headerBinding, so changing its visibility also
                    // shows or hides its text view.
                    val bubbleHintView = popup.binding.headerBinding.root

                    // When enabled, the theme's button styling is applied to phoneText and the
                    // bubble is hidden, whatever message the event carries.
                    if (isEnable) {
                        ThemeManager.getInstance().applyButtonTheme(popup.binding.phoneText)
                        bubbleHintView.visibility = View.GONE
                    } else {
                        // 無法完成訂單：按鈕顏色置灰
                        val target = popup.binding.phoneText.background
                        (target as? GradientDrawable)?.setColor(Color.parseColor("#D8D8D8"))

                        // A blank message hides the bubble, so no text left by an earlier
                        // emission stays visible.
                        if (!StringUtils.isBlank(message)) {
                            // 以氣泡方式顯示 message
                            bubbleHintView.visibility = View.VISIBLE
                            // The size is set on every display through DisplayUtils.scaledTextSize
                            // from a base of 14, so it overrides whatever size the header layout
                            // declares.
                            popup.binding.headerBinding.textView.run {
                                text = message
                                setTextSize(
                                    DisplayUtils.scaledTextSize(
                                        14f,
                                        resources.displayMetrics,
                                    ),
                                )
                            }
                        } else {
                            bubbleHintView.visibility = View.GONE
                        }
                    }
                }
            }

            6 -> {
                // message falls back to the system-busy string when the event's message is null.
                // The OK button is bound to resultActionEnum through a DialogClickListener built
                // from the popup and that action.
                val defaultBinding = value as ShowNormalErrorDialog?

                val message =
                    defaultBinding?.message
                        ?: popup.getString(StringIds.alert_system_busy)
                val action = defaultBinding!!.resultActionEnum
                AlertDialogUtils.showOkDialog(
                    popup.requireContext(),
                    message,
                    DialogClickListener(
                        popup,
                        action,
                    ),
                )
            }

            7 -> {
                val defaultBinding = value as ShowNextStepAlert
                defaultBinding.run {
                    with(nextStepAlert) {
                        // rightButton feeds the positive slot and leftButton the negative one. A
                        // missing button passes a null name, and its listener receives a null
                        // action info.
                        val rightActionInfo = rightButton
                        val leftActionInfo = leftButton
                        // The dialog cannot be cancelled, so one of the two listeners must close
                        // it; they get index 0 for the positive action and 1 for the negative one.
                        AlertDialogUtils.showDialog(
                            popup.requireContext(),
                            "",
                            message,
                            rightActionInfo?.name,
                            PopupButtonClickListener(
                                popup,
                                rightActionInfo,
                                0,
                            ),
                            leftActionInfo?.name,
                            PopupButtonClickListener(
                                popup,
                                leftActionInfo,
                                1,
                            ),
                            false,
                            null,
                        )
                    }
                }
            }

            8 -> {
                val defaultBinding = value as ShowPaymentDataVerifyErrorDialog

                // OK is wired to action index 0 and go-home to index 1 of
                // PopupActionClickListener, the same listener type that id 9 uses with index 2.
                // These indices must stay in step with what that listener handles.
                AlertDialogUtils.showDialog(
                    popup.requireContext(),
                    "",
                    defaultBinding.message,
                    popup.getString(StringIds.ok),
                    PopupActionClickListener(popup, 0),
                    popup.getString(StringIds.shoppingcart_go_home),
                    PopupActionClickListener(
                        popup,
                        1,
                    ),
                    true,
                    null,
                )
            }

            9 -> {
                val defaultBinding = value as ShowThirdPartyAppNotInstallDialog

                // The message names the app by its displayName. The positive button offers another
                // payment method through action index 2. The negative button gets a
                // DialogClickListener built with appInfo first and the popup second, unlike the
                // popup-and-action form used for id 6.
                AlertDialogUtils.showDialog(
                    popup.requireContext(),
                    "",
                    popup.getString(
                        StringIds.shoppingcart_third_party_not_install_message_v2,
                        defaultBinding.appInfo.displayName,
                    ),
                    popup.getString(StringIds.shoppingcart_third_party_choose_other_payment),
                    PopupActionClickListener(
                        popup,
                        2,
                    ),
                    popup.getString(StringIds.shop_brand_o2o_app_not_install_download),
                    DialogClickListener(
                        defaultBinding.appInfo,
                        popup,
                    ),
                    true,
                    null,
                )
            }

            10 -> {
                val defaultBinding = value as ButtonClickableStatus
                defaultBinding.run {
                    // Only clickability changes here. The look of these views is left to other
                    // branches, such as the grey background that id 5 sets on phoneText.
                    popup.binding.mapText.isClickable = editButtonStatus
                    popup.binding.addressText.isClickable = confirmButtonStatus
                    popup.binding.phoneText.isClickable = checkoutButtonStatus
                }
            }

            11 -> {
                val defaultBinding = value as ReceiverInfo
                // name, phone and address go to youtubeText, blogText and lineText in that order.
                // The link between data and view exists only in these assignments, not in the view
                // names.
                defaultBinding.run {
                    popup.binding.youtubeText.text = name
                    popup.binding.blogText.text = phone
                    popup.binding.lineText.text = address
                }
            }

            12 -> {
                val defaultBinding = value as PayInfo
                // Only the displayName of PayInfo is shown.
                popup.binding.websiteText.text = defaultBinding.displayName
            }

            13 -> {
                val defaultBinding = value as BigDecimal
                // Ids 13 and 14 pass false to setFormattedPrice and skip applyRedTextColor, unlike
                // ids 15 to 17 and the fallback branch.
                popup.setFormattedPrice(
                    popup.binding.videoText,
                    defaultBinding,
                    false,
                )
            }

            14 -> {
                val defaultBinding = value as BigDecimal
                popup.setFormattedPrice(
                    popup.binding.ratingText,
                    defaultBinding,
                    false,
                )
            }

            15 -> {
                val defaultBinding = value as BigDecimal
                // This branch only ever makes reviewGroup visible. No branch here hides it again,
                // so it stays shown after the first emission whatever later amounts are; ids 16
                // and 17 behave the same for their groups.
                popup.binding.reviewGroup.visibility = View.VISIBLE
                popup.setFormattedPrice(
                    popup.binding.reviewText,
                    defaultBinding,
                    true,
                )
                popup.applyRedTextColor(popup.binding.reviewText)
            }

            16 -> {
                val defaultBinding = value as PromotionInfo
                defaultBinding.run {
                    popup.binding.facebookGroup.visibility = View.VISIBLE
                    popup.setFormattedPrice(
                        popup.binding.facebookText,
                        discount,
                        true,
                    )
                    popup.applyRedTextColor(popup.binding.facebookText)
                    // When hasPromotionCodeDiscount is true, promotionCode is formatted into the
                    // label. Otherwise the generic promotion label is used and promotionCode is
                    // not read.
                    popup.binding.instagramText.text =
                        if (hasPromotionCodeDiscount) {
                            popup.getString(
                                StringIds.quick_checkout_info_popup_promotion_discount_contain_promotion_code,
                                promotionCode,
                            )
                        } else {
                            popup.getString(
                                StringIds.quick_checkout_info_popup_promotion_discount,
                            )
                        }
                }
            }

            17 -> {
                val defaultBinding = value as BigDecimal
                popup.binding.hoursGroup.visibility = View.VISIBLE
                popup.setFormattedPrice(
                    popup.binding.hoursText,
                    defaultBinding,
                    true,
                )
                popup.applyRedTextColor(popup.binding.hoursText)
            }

            else -> {
                // Every id without its own branch ends here and must emit a BigDecimal. Unlike ids
                // 13 and 14, this branch also applies the red text color, here to photoText.
                val defaultBinding = value as BigDecimal
                popup.setFormattedPrice(
                    popup.binding.photoText,
                    defaultBinding,
                    false,
                )
                popup.applyRedTextColor(popup.binding.photoText)
            }
        }
    }
}
