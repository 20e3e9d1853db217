/*
 * Builds a delivery and payment list by appending rows to the given LinearLayout: dividers, white
 * tag headers, shipping rows, payment rows and expandable payment-profile rows. Each add method
 * creates or inflates one view, fills it and appends it to mLinear, so rows appear in the order
 * the methods are called. Title text passes through CURRENCY_EXPRESSION and MatchFormatter.
 * bindPromoTag fills a promotion only while its end time is later than the current time. The click
 * listeners keep a reference back to this object, using mContext to navigate and collapseOthers to
 * close the other expandable rows.
 */
package app.deliverypayment

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import app.backinstock.DensityUtils
import app.click.DispatchingClickListener
import app.databinding.ImageCardBinding
import app.mobilehome.PaymentType
import app.res2.AppContextHolder
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ColorUtils
import app.theme.DisplayUtils
import com.torlanix.data.model.salepagev2info.PayProfileType
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.product.deliverypayment.AlignedTypefaceSpan
import deliverypayment.ui.LinkifiedDeclarationView
import deliverypayment.ui.PaymentExpandableView
import pricing.MatchFormatter

class DeliveryPaymentView2(
    val mLinear: LinearLayout,
    val mContext: Context,
    val mStrategy: SalePageShippingInfo
) {
    /**
     * Every inflate-based add method runs through mInflater?.run, so it adds nothing when this is
     * null.
     */
    val mInflater: LayoutInflater? = LayoutInflater.from(mContext)

    // The names the render passes read the parts by.
    val linearLayout: LinearLayout
        get() = mLinear
    val context: Context
        get() = mContext
    val strategy: SalePageShippingInfo
        get() = mStrategy
    val inflater: LayoutInflater?
        get() = mInflater

    init {
        // Animates size changes of the children, so a row that expands or collapses resizes
        // smoothly rather than jumping.
        mLinear.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    @VisibleForTesting
    fun addDivider() {
        ImageView(mContext).run {
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            setBackgroundResource(DrawableIds.line_listview_common)
            mLinear.addView(this)
        }
    }

    @VisibleForTesting
    fun addTagView(textId: Int) {
        RelativeLayout(mContext).run layout@{
            layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(Color.WHITE)
            TextView(mContext).run {
                layoutParams =
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        .also {
                            it.addRule(RelativeLayout.CENTER_VERTICAL)
                        }
                text = mContext.getString(textId)
                textSize = 11F
                setTextColor(mContext.getColor(ColorRes.pay_and_deliver_tag))
                gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                this@layout.addView(this)
            }
            // The padding is given as left, top, right, bottom: 16dp on the left, 8dp on the top
            // and bottom, and none on the right.
            setPadding(
                DisplayUtils.dpToPx(16F, AppContextHolder.getResources().displayMetrics), DensityUtils.dpToPx(8F), 0,
                DisplayUtils.dpToPx(8F, AppContextHolder.getResources().displayMetrics)
            )
            mLinear.addView(this)
        }
    }

    fun addOverseaShippingItem(
        shipTypeDisplayText: String?, @DrawableRes iconSelector: Int,
        shippingType: Int, shellSsl: Boolean
    ) {
        mInflater?.run {
            // The view is inflated against mLinear with attachToRoot false so the layout params
            // from the XML are kept, then it is added by hand below.
            inflate(LayoutRes2.product_deliverypayment_shipping_oversea, mLinear, false).also {
                // A tap opens the overseas shipping page for this shippingType and shellSsl flag.
                it.setOnClickListener(OverseaShippingClickListener(shippingType, shellSsl, this@DeliveryPaymentView2))
            }.run {
                // Each match of CURRENCY_EXPRESSION is replaced with what MatchFormatter returns
                // for it. A null or empty input, or any exception, gives an empty title.
                val shippingDisplayText = if (shipTypeDisplayText != null && shipTypeDisplayText.isNotEmpty()) {
                    try {
                        Regex(CURRENCY_EXPRESSION).replace(shipTypeDisplayText, MatchFormatter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    ""
                }

                findViewById<TextView>(ViewIds.paymentTitle).run {
                    text = shippingDisplayText
                }

                findViewById<ImageView>(ViewIds.paymentImage).run{
                    setImageResource(iconSelector)
                }

                mLinear.addView(this)
            }
        }
    }

    fun addShippingItem(
        shipTypeDisplayText: String?, @DrawableRes iconSelector: Int,
        shippingItem: ShopShippingTypeDisplaySettingDetail?
    ) {
        mInflater?.run {
            inflate(LayoutRes2.product_deliverypayment_shipping, mLinear, false).run {
                ImageCardBinding.bind(this).run {
                    val shippingDisplayText = if (shipTypeDisplayText != null && shipTypeDisplayText.isNotEmpty()) {
                        try {
                            Regex(CURRENCY_EXPRESSION).replace(shipTypeDisplayText, MatchFormatter)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        ""
                    }
                    paymentTitle.run {
                        text = shippingDisplayText
                    }

                    paymentImage.run {
                        setImageResource(iconSelector!!)
                    }

                    // The promotion shows only while displayEndDateTime is later than now. A null
                    // item or a past end time hides both the tag and the message.
                    if (shippingItem != null && shippingItem.displayEndDateTime.timeLong > System.currentTimeMillis()
                    ) {
                        paymentPromotionTag.visibility = View.VISIBLE
                        paymentPromotionMessage.visibility = View.VISIBLE
                        bindPromoTag(
                            paymentPromotionTag,
                            paymentPromotionMessage,
                            shippingItem.displayText,
                            shippingItem.colorCode,
                            null
                        )
                    } else {
                        paymentPromotionTag.visibility = View.GONE
                        paymentPromotionMessage.visibility = View.GONE
                    }
                    mLinear.addView(root)
                }
            }
        }

    }

    fun addPaymentItem(
        @DrawableRes iconSelector: Int, shipTypeDisplayText: String?,
        paymentType: PaymentType?, paylist: List<ShopPayTypeDisplaySettingDetail>
    ) {
        mInflater?.run {
            // The payment row is matched to its display setting by comparing paymentType with
            // PaymentType.from of each payTypeDef, where a null payTypeDef is read as empty. Only
            // the first match is used.
            inflate(LayoutRes2.product_deliverypayment_payment, null).run {
                val title = findViewById<TextView>(ViewIds.paymentTitle)
                val image = findViewById<ImageView>(ViewIds.paymentImage)
                val promoTag = findViewById<TextView>(ViewIds.paymentPromotionTag)
                val promoMsg = findViewById<TextView>(ViewIds.paymentPromotionMessage)
                image.setImageResource(iconSelector!!)

                title.text = if (shipTypeDisplayText != null && shipTypeDisplayText.isNotEmpty()) {
                    try {
                        Regex(CURRENCY_EXPRESSION).replace(shipTypeDisplayText, MatchFormatter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    ""
                }

                val paymentTypeListItem = paylist.firstOrNull { paymentType == PaymentType.from(it.payTypeDef.orEmpty()) }
                if (paymentTypeListItem != null && paymentTypeListItem.displayEndDateTime.timeLong > System.currentTimeMillis()
                ) {
                    promoTag.visibility = View.VISIBLE
                    promoMsg.visibility = View.VISIBLE
                    bindPromoTag(
                        promoTag, promoMsg,
                        paymentTypeListItem.displayText, paymentTypeListItem.colorCode,
                        paymentTypeListItem.linkUrl
                    )
                } else {
                    promoTag.visibility = View.GONE
                    promoMsg.visibility = View.GONE
                }
                mLinear.addView(this)
            }
        }

    }

    /**
     * Fills a promotion pair from displayText. With two or more entries, index 0 goes to the tag
     * and index 1 to the message, and later entries are ignored. With exactly one entry, only the
     * tag text is set. With none, both texts are left as they were.
     */
    fun bindPromoTag(
        promoTag: TextView,
        promoMsg: TextView,
        displayText: List<String?>,
        colorCode: String,
        deepLinkUrl: String?
    ) {
        if (displayText.size >= 2) {
            promoTag.text = displayText[0]
            promoMsg.text = displayText[1]
            // A deep link appends the chevron glyph to the message and makes the message open
            // deepLinkUrl through DispatchingClickListener. Without a link the message is not
            // clickable.
            if (!deepLinkUrl.isNullOrEmpty()) {
                val chevron = buildIconText(mContext.getString(StringIds.icon_common_right), promoMsg, mContext)
                promoMsg.append(chevron)
                promoMsg.setOnClickListener(DispatchingClickListener(this@DeliveryPaymentView2, deepLinkUrl))
            }
        } else if (displayText.size >= 1) {
            promoTag.text = displayText[0]
        }

        // The colour is applied only when ColorUtils.isHexColor accepts colorCode. This keeps
        // Color.parseColor, which throws on bad input, from seeing an invalid code. Otherwise the
        // layout's own colours stay.
        if (ColorUtils.isHexColor(colorCode)) {
            promoTag.setBackgroundColor(Color.parseColor(colorCode))
            promoMsg.setTextColor(Color.parseColor(colorCode))
        }
    }

    /**
     * Appends an expandable profile row. The description appears only when paymentType has one,
     * and the declaration text in the expandable area is linkified.
     */
    fun addPaymentProfileItem(
        @DrawableRes iconSelector: Int, shipTypeDisplayText: String,
        paymentType: PayProfileType?, paylist: ShopPayTypeDisplaySettingDetail?
    ) {
        LinkifiedDeclarationView(mContext).also {
            with(it) {
                icon.setImageResource(iconSelector)
                title.text = shipTypeDisplayText
                val description = paymentType?.description
                if (description != null) {
                    // When description is null, descriptionText keeps whatever visibility the view
                    // gives it by default.
                    descriptionText.visibility = View.VISIBLE
                    descriptionText.text =
                        if (description.isNotEmpty()) {
                            try {
                                Regex(CURRENCY_EXPRESSION).replace(description, MatchFormatter)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                        } else {
                            ""
                        }
                }
                expandableContent.text = LinkifiedDeclarationView.buildLinkifiedText(
                    expandableContent.context,
                    paymentType?.declaration ?: ""
                )
                // LinkMovementMethod is what makes the linkified spans respond to taps.
                expandableContent.movementMethod = LinkMovementMethod.getInstance()

                if (paylist != null && paylist.displayEndDateTime.timeLong > System.currentTimeMillis()
                ) {
                    showPromotion(paylist.displayText, paylist.colorCode, paylist.linkUrl)
                } else {
                    hidePromotion()
                }

                setIsExpandable(true)
                // Index 2 falls in the 0 to 3 range of PaymentClickListener, so tapping this row
                // calls collapseOthers with this row.
                setOnClickListener(PaymentClickListener(this@DeliveryPaymentView2, 2))
                this
            }.run {
                mLinear.addView(this)
            }
        }
    }

    /**
     * Walks every child of mLinear and collapses each PaymentExpandableView except currentView,
     * which is compared by identity. A null currentView collapses all of them.
     */
    fun collapseOthers(currentView: View?) {
        for (i in 0 until mLinear.childCount) {
            val child = mLinear.getChildAt(i)
            if (child is PaymentExpandableView && child !== currentView) {
                child.collapse()
            }
        }
    }

    /**
     * Returns the first entry whose payTypeDef equals paymentType, ignoring case. With duplicates,
     * the earliest one wins. Kotlin's nullable equals treats two nulls as equal, so a null
     * paymentType matches an entry with a null payTypeDef.
     */
    fun findPayTypeDetail(
        paymentType: String?,
        data: List<ShopPayTypeDisplaySettingDetail>
    ): ShopPayTypeDisplaySettingDetail? {
        return data.firstOrNull {
            paymentType.equals(it.payTypeDef, true)
        }
    }

    /**
     * Works the same way as findPayTypeDetail, but compares against payProfileTypeDef.
     */
    fun findPayProfileType(paymentType: String?, data: List<PayProfileType>): PayProfileType? {
        return data.firstOrNull {
            paymentType.equals(it.payProfileTypeDef, true)
        }
    }

    companion object {
        /**
         * Matches an NT$, RM or HK$ prefix followed by an optional space and a number made of
         * digits, commas and dots that ends in a digit. For example, "NT$ 1,200." matches as "NT$
         * 1,200" and leaves out the trailing dot.
         */
        private const val CURRENCY_EXPRESSION = "(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])"

        @JvmStatic
        fun buildIconText(
            iconString: String,
            baselineText: TextView,
            mContext: Context
        ): SpannableStringBuilder {
            // The icon font is loaded from assets on every call.
            val iconFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconEditor.ttf")
            val spannableStringBuilder = SpannableStringBuilder(iconString)
            // The span covers the whole icon string and uses the line height of baselineText so
            // the glyph lines up with that text. SPAN_EXCLUSIVE_EXCLUSIVE stops text appended next
            // to it from taking on the icon font.
            spannableStringBuilder.setSpan(
                AlignedTypefaceSpan(
                    iconString,
                    iconFont,
                    baselineText.lineHeight
                ), 0, iconString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableStringBuilder
        }

    }
}
