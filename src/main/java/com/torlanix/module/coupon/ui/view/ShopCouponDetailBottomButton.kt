/*
 * A bottom button for a shop coupon detail that either enables a use action or shows a grey,
 * disabled state with a reason. updateForItem compares the current time with the coupon's
 * use_start_date. Once the start has passed, it applies the theme button style, picks the text by
 * verification type and attaches the given listener; before that, it shows the days remaining or a
 * "soon" text. The set*State methods disable the button with fixed texts, and each disabled state
 * gets a freshly built rounded background.
 */
package com.torlanix.module.coupon.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import app.datetime.DateUtils
import resources.StringIds
import app.res2.AppContextHolder
import common.AppStrings
import app.theme.DisplayUtils
import app.theme.ThemeManager
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ShopCouponDetailBottomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatButton(context, attrs, 0) {

    /**
     * This is recomputed on every access and returns a new 5dp-cornered drawable sized 320x44dp,
     * using the app-wide context's display metrics rather than the view's.
     */
    private val baseBackgroundSetting: GradientDrawable
        get() {
            val displayMetrics = AppContextHolder.context.resources.displayMetrics
            val background = GradientDrawable()
            background.cornerRadius = DisplayUtils.dpToPx(5f, displayMetrics).toFloat()
            background.setSize((DisplayUtils.dpToPx(320f, displayMetrics)),
                (DisplayUtils.dpToPx(44f, displayMetrics)))

            return background
        }

    private fun setButtonDisable(@StringRes text: Int) {
        val disableTitle = context.getString(text)
        setButtonDisable(disableTitle)
    }

    /**
     * The grey is passed through ThemeManager.resolveColor. Disabling stops clicks without
     * removing a listener set earlier by updateForItem.
     */
    private fun setButtonDisable(disableTitle: String) {
        val background = baseBackgroundSetting
        background.setColor(ThemeManager.getInstance().resolveColor(Color.parseColor("#cccccc")))
        this.background = background
        isEnabled = false
        text = disableTitle
    }

    fun setOutOfLimitState() {
        setButtonDisable(AppStrings.btn_coupon_out_of_limit)
    }

    fun setQualificationDeniedState() {
        setButtonDisable(AppStrings.btn_coupon__qualification_denied)
    }

    fun setUsedState() {
        setButtonDisable(AppStrings.btn_coupon_used)
    }

    fun updateForItem(item: PhpCouponItem, listener: View.OnClickListener) {
        try {
            @SuppressLint("SimpleDateFormat")
            val dateFormat = SimpleDateFormat(DateUtils.getStringById(DateUtils.dateFormatYmdAlt))
            val currentTimeMillis = System.currentTimeMillis()
            val date = Date()
            date.time = currentTimeMillis
            val currentDate = dateFormat.format(date)
            val time = dateFormat.parse(currentDate)

            // A start string the pattern cannot parse throws ParseException, which leaves the
            // button unchanged.
            val startDate = dateFormat.parse(item.coupon.use_start_date)
            // Whole days from today until the start date
            val remainDay = ((startDate.time - time.time) / (1000 * 60 * 60 * 24)).toInt()

            @SuppressLint("SimpleDateFormat")
            val dateFormatWithTime =
                SimpleDateFormat(DateUtils.getStringById(DateUtils.dateTimeFormatYmdHms))
            val nowMillis = System.currentTimeMillis()
            val nowDate = Date()
            nowDate.time = nowMillis
            val nowText = dateFormatWithTime.format(nowDate)
            val now = dateFormatWithTime.parse(nowText)

            val startTime = dateFormatWithTime.parse(item.coupon.use_start_date)

            if (now.time >= startTime.time) {
                val verificationType = VerificationType.fromTypeDef(item.shop.verificationTypeDef)
                // Both branches apply the same style, enabling and listener, and differ only in
                // the text.
                when (verificationType) {
                    VerificationType.App -> {
                        ThemeManager.getInstance().applyButtonStyle(this)
                        setText(StringIds.detail_action_use_at_store)
                        isEnabled = true
                        setOnClickListener(listener)
                    }
                    VerificationType.POSScan -> {
                        ThemeManager.getInstance().applyButtonStyle(this)
                        setText(StringIds.coupon_offline_use_barcode_display)
                        isEnabled = true
                        setOnClickListener(listener)
                    }

                }
            } else {
                // A start later today gives remainDay 0 and shows the "soon" text, while 2 days
                // ahead shows 2 in the remaining-days string.
                if (remainDay > 0) {
                    val remainText = context.getString(AppStrings.location_wizard_coupon_remain_day, remainDay.toString())
                    setButtonDisable(remainText)
                } else if (remainDay == 0) {
                    setButtonDisable(AppStrings.location_wizard_coupon_soon_use)
                }
            }

        } catch (e: ParseException) {
            // Parse failures are only logged, and the button keeps its previous state.
            e.printStackTrace()
        }

    }
}
