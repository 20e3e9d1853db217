/*
 * Card view that draws one coupon ticket from a CouponTicketViewInfo and keeps its expiry line
 * ticking. setCountdownManager should come before setup. setup fills the texts, the date line, the
 * type icon, the optional image and the action button, and the date line can only register for
 * ticks if a manager is already set. When DateUtils.isBeforeDaysFromNow(endTime, 1) holds, the
 * view registers a weak reference to itself, and onCountdownTick rewrites the hh : mm : ss text
 * until the end time passes; otherwise a formatted end date is shown. Click handlers for the
 * button, the image and the whole card are set separately.
 */
package com.torlanix.module.coupon.ui.view.ticket

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.datetime.DateUtils
import app.download.ImageLoader
import app.download.lazyFindViewInView
import app.res.StringResources
import app.resources3.ColorIds
import app.resources3.CouponLayouts
import app.resources3.BrivaNorDataSaver
import app.resources.ViewIds as ResourceIds
import app.resources.StringIds
import app.theme.DisplayUtils
import app.theme.ThemeManager
import coupon.ticket.info.CouponTicketButton
import coupon.ticket.info.CouponTicketDateTime
import coupon.ticket.info.CouponTicketInfo
import coupon.ticket.info.CouponTicketViewInfo
import countdown.CountdownListener
import countdown.CountdownManager
import java.lang.ref.WeakReference
import java.util.Date

class CouponTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), CountdownListener {

    /**
     * Inflates the ticket layout with this card as its parent, so the child views looked up below
     * are inside this card.
     */
    val contentView: View = View.inflate(context, CouponLayouts.coupon_ticket_layout, this)

    private val couponTypeIcon: ImageView by this.lazyFindViewInView(ResourceIds.coupon_title_icon)
    private val couponTypeText: TextView by this.lazyFindViewInView(ResourceIds.coupon_type)
    private val couponTagText: TextView by this.lazyFindViewInView(ResourceIds.coupon_tag)
    private val couponPriceTitle: TextView by this.lazyFindViewInView(ResourceIds.coupon_price)
    private val couponTitle: TextView by this.lazyFindViewInView(ResourceIds.coupon_title)
    private val couponSubTitle: TextView by this.lazyFindViewInView(ResourceIds.coupon_subtitle)
    private val couponDateTime: TextView by this.lazyFindViewInView(ResourceIds.coupon_datetime)
    private val couponButton: TextView by this.lazyFindViewInView(ResourceIds.coupon_button)
    private val couponActionText: TextView by this.lazyFindViewInView(ResourceIds.coupon_action_text)
    private val couponImage: ImageView by this.lazyFindViewInView(ResourceIds.coupon_image)
    private val couponMemberLevel: TextView by this.lazyFindViewInView(ResourceIds.coupon_ticket_member_level)

    /**
     * End time in epoch milliseconds and its wording mode, stored by setDateTime and read again on
     * every countdown tick.
     */
    private var endTime: Long? = null
    private var countdownType: CountdownType? = null
    /**
     * Stays null until setCountdownManager is called; while it is null, setDateTime never
     * registers and shows only the plain date or hides the line.
     */
    private var countdownManager: CountdownManager? = null
    /**
     * The same reference object is reused for every register and unregister call.
     */
    private val selfRef = WeakReference<CountdownListener>(this)

    init {
        // Default params: full parent width and content height.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        radius = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        cardElevation = DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat()

        setCardBackgroundColor(ContextCompat.getColor(context, ColorIds.cms_color_white))

        // The theme tag style is applied only at runtime, not in the layout editor preview.
        if (!isInEditMode) {
            ThemeManager.getInstance().applyTagTextStyle(couponTagText)
        }
    }

    /**
     * Any earlier registration is dropped first, so a reused view stops ticking for a previous
     * coupon before it shows the new date.
     */
    private fun setDateTime(dateTime: CouponTicketDateTime) {
        val (timeLong, textType) = dateTime

        endTime = timeLong
        countdownType = textType

        countdownManager?.unregister(selfRef)
        // The countdown needs an end time, a manager and DateUtils.isBeforeDaysFromNow(endTime,
        // 1); if any is missing it falls through to the plain date.
        if (endTime != null && countdownManager != null && DateUtils.isBeforeDaysFromNow(endTime!!, 1)) {
            countdownManager?.register(selfRef)
            val now = System.currentTimeMillis()
            val time = endTime ?: 0L
            var hours = 0
            var minutes = 0
            var seconds = 0
            // An end time already past leaves all parts at zero. Example: 3,725,000 ms left gives
            // 3725 s and 62 min, so 1 h, 2 min and 5 s, shown as 01 : 02 : 05. Hours are not
            // capped at 24: 90,000 s shows 25 hours.
            if (time >= now) {
                val totalSeconds = (time - now) / 1000
                val totalMinutes = totalSeconds / 60
                hours = (totalMinutes / 60).toInt()
                minutes = (totalMinutes % 60).toInt()
                seconds = (totalSeconds % 60).toInt()
            }
            val text = String.format("%02d : %02d : %02d", hours, minutes, seconds)

            // Red marks the ending-soon state; a NoTime or null type makes formatCountdownText
            // return null, which hides the line.
            couponDateTime.setTextOrHide(text.formatCountdownText(countdownType, true))
            couponDateTime.setTextColor(ContextCompat.getColor(context, ColorIds.cms_color_regularRed))
        } else if (timeLong != null) {
            // The end timestamp is formatted as a calendar date with the pattern from the
            // date_format_yyyy_mm_dd string resource, in grey.
            val date = Date(timeLong)
            val takeEnd = DateUtils.formatDate(date.time, context.getString(StringResources.date_format_yyyy_mm_dd))

            couponDateTime.setTextOrHide(takeEnd.formatCountdownText(countdownType, false))
            couponDateTime.setTextColor(ContextCompat.getColor(context, ColorIds.cms_color_black_40))
        } else{
            couponDateTime.setVisibility(View.GONE)
        }
    }

    /**
     * Applies one color to the price, title and member-level text, and tints the star icon placed
     * at the left of the member level.
     */
    private fun setTextColor(textColor: Int) {
        couponPriceTitle.setTextColor(textColor)
        couponTitle.setTextColor(textColor)
        couponMemberLevel.setTextColor(textColor)

        val drawable = ResourcesCompat.getDrawable(resources, BrivaNorDataSaver.ic_star_shape_black, null)
        drawable?.colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)

        couponMemberLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Disable greys the text and swaps the tag to the invalid background. Normal restores black
     * and reapplies the theme tag style, so a view moving from Disable back to Normal gets its tag
     * look back.
     */
    private fun setTextStyle(textStyle2: TextStyle2) = when (textStyle2) {
        TextStyle2.Normal -> {
            setTextColor(ContextCompat.getColor(context, ColorIds.cms_color_black))
            ThemeManager.getInstance().applyTagTextStyle(couponTagText)
        }
        TextStyle2.Disable -> {
            setTextColor(ContextCompat.getColor(context, ColorIds.cms_color_black_40))
            couponTagText.setBackgroundResource(BrivaNorDataSaver.bg_coupon_offline_tag_invalid)
            couponTagText.setTextColor(ContextCompat.getColor(context, ColorIds.cms_color_black_40))
        }
    }

    /**
     * Solid and Hollow take theme styling and stay clickable. SolidDisable uses a fixed
     * white-on-invalid look with clicks off. ActionHint swaps the button for plain text. Gone
     * makes the button INVISIBLE, so it still takes up layout space.
     */
    private fun setupButton(couponButtonInfo: CouponTicketButton) = when (couponButtonInfo.buttonStyle) {
        ButtonStyle.Solid -> {
            ThemeManager.getInstance().applySolidButtonStyle(couponButton)
            couponButton.text = couponButtonInfo.text
            couponButton.isEnabled = true
            couponButton.setVisibility(View.VISIBLE)
            couponActionText.setVisibility(View.GONE)
        }
        ButtonStyle.Hollow -> {
            ThemeManager.getInstance().applyHollowButtonStyle(couponButton)
            couponButton.text = couponButtonInfo.text
            couponButton.isEnabled = true
            couponButton.setVisibility(View.VISIBLE)
            couponActionText.setVisibility(View.GONE)
        }
        ButtonStyle.SolidDisable -> {
            couponButton.setTextColor(context.getColor(ColorIds.cms_color_white))
            couponButton.setBackgroundResource(BrivaNorDataSaver.coupon_invalid_btn_bg)
            couponButton.text = couponButtonInfo.text
            couponButton.isEnabled = false
            couponButton.setVisibility(View.VISIBLE)
            couponActionText.setVisibility(View.GONE)
        }
        ButtonStyle.ActionHint -> {
            couponButton.setVisibility(View.GONE)
            couponActionText.text = couponButtonInfo.text
            couponActionText.setVisibility(View.VISIBLE)
        }
        ButtonStyle.Gone -> {
            couponButton.setVisibility(View.INVISIBLE)
            couponActionText.setVisibility(View.GONE)
        }
    }

    /**
     * Type name and tag are set directly and stay visible even when empty. The other texts go
     * through setTextOrHide and collapse when they are null.
     */
    private fun setupText(ticketInfo: CouponTicketInfo) {
        setTextStyle(ticketInfo.style)

        couponTypeText.text = ticketInfo.typeName
        couponTagText.text = ticketInfo.tag
        couponPriceTitle.setTextOrHide(ticketInfo.discountTitle)
        couponTitle.setTextOrHide(ticketInfo.title)
        couponSubTitle.setTextOrHide(ticketInfo.subTitle)
        couponMemberLevel.setTextOrHide(ticketInfo.memberLevelThreshold)
        setDateTime(ticketInfo.dateTime)

        // Picks the icon beside the type name from the ticket type.
        when (ticketInfo.typeIcon) {
            TicketType.Ticket -> couponTypeIcon.setImageResource(BrivaNorDataSaver.icon_my_coupon)
            TicketType.Gift -> couponTypeIcon.setImageResource(BrivaNorDataSaver.gift_icon)
            TicketType.Trunk -> couponTypeIcon.setImageResource(BrivaNorDataSaver.ic_shipping_coupon)
        }

        // The image is shown only for a non-empty URL; otherwise it is removed from the layout.
        if (!ticketInfo.imageUrl.isNullOrEmpty()) {
            couponImage.setVisibility(View.VISIBLE)

            // URLs without a scheme get "https:" put in front
            val url = if (ticketInfo.imageUrl.startsWith("https:") || ticketInfo.imageUrl.startsWith("http:")) ticketInfo.imageUrl else "https:" + ticketInfo.imageUrl

            ImageLoader.getInstance(context).loadBlurOrUrl(url, couponImage)
        } else {
            couponImage.setVisibility(View.GONE)
        }
    }

    /**
     * Called by the manager with the current time. It repeats the split from setDateTime using the
     * given now instead of the system clock, and keeps the red color set there. It does nothing
     * when no end time is stored.
     */
    override fun onCountdownTick(now: Long) {
        endTime?.let { time ->
            var hours = 0
            var minutes = 0
            var seconds = 0
            if (time >= now) {
                val totalSeconds = (time - now) / 1000
                val totalMinutes = totalSeconds / 60
                hours = (totalMinutes / 60).toInt()
                minutes = (totalMinutes % 60).toInt()
                seconds = (totalSeconds % 60).toInt()
            }
            val text = String.format("%02d : %02d : %02d", hours, minutes, seconds)

            couponDateTime.setTextOrHide(text.formatCountdownText(countdownType, true))

            // The tick that first finds the time passed shows 00 : 00 : 00 and then unregisters,
            // so that text stays on screen.
            if (time < now) {
                countdownManager?.unregister(selfRef)
            }
        }
    }

    /**
     * Fills this string, either a countdown or a date, into the string resource for the type.
     * isEndSoon picks the countdown wording over the end-date wording for Take and Use. Exchange
     * always uses its countdown wording, and NoTime or a null type gives null.
     */
    fun String.formatCountdownText(countdownType: CountdownType?, isEndSoon: Boolean): String? {
        return when (countdownType) {
            CountdownType.Take -> if (isEndSoon) {
                String.format(context.getString(StringIds.gift_item_take_countdown), this)
            } else {
                String.format(context.getString(StringIds.coupon_list_item_take_end_time), this)
            }
            CountdownType.Use -> if (isEndSoon) {
                String.format(context.getString(StringIds.gift_item_use_countdown), this)
            } else {
                String.format(context.getString(StringIds.coupon_list_item_use_end_time), this)
            }
            CountdownType.Exchange -> {
                String.format(context.getString(StringIds.coupon_redemption_countdown), this)
            }
            CountdownType.NoTime -> null
            null -> null
        }
    }

    // Shows the text, or hides the view when there is none
    infix fun TextView.setTextOrHide(text: String?) = text?.let {
        // setText returns Unit, never null, so the elvis branch only runs when text itself is
        // null.
        setVisibility(View.VISIBLE)
        setText(it)
    } ?: setVisibility(View.GONE)

    /**
     * Takes effect only for later setup calls; a registration made with an earlier manager is not
     * removed here.
     */
    fun setCountdownManager(countdownManager: CountdownManager) {
        this.countdownManager = countdownManager
    }

    /**
     * Can be called again on the same view, because setDateTime first drops the previous countdown
     * registration.
     */
    fun setup(info: CouponTicketViewInfo) {
        contentView.setVisibility(View.VISIBLE)
        setupText(info.textInfo)
        setupButton(info.buttonInfo)
    }

    /**
     * Each of these setters replaces any listener set before on that view.
     */
    fun setOnButtonClick(onClick: () -> Unit) {
        couponButton.setOnClickListener { onClick() }
    }

    fun setOnImageClick(onClick: () -> Unit) {
        couponImage.setOnClickListener { onClick() }
    }

    fun setOnTicketClick(onClick: () -> Unit) {
        setOnClickListener { onClick() }
    }
}
