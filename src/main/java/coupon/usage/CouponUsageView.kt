/*
 * Shows one coupon-usage row: an icon chosen by coupon type, then text made of a plain title
 * followed by red, bold content. The layout is inflated into this view at construction. The icon
 * and text views are looked up lazily on first use. Each setData call replaces both the icon and
 * the text.
 */
package coupon.usage

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.lazyFindViewInView
import app.resources.ColorRes
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.text.spans.appendSpans
import com.torlanix.base.views.custom.IconTextView

class CouponUsageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, null, defStyle) {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this ConstraintLayout
     * and returns this view as rootView.
     */
    private val rootView = LayoutInflater.from(context).inflate(LayoutRes2.shoppingcart_coupon_block_usage, this, true)
    private val icon by rootView.lazyFindViewInView<IconTextView>(ViewIds.icon)
    private val contentText by rootView.lazyFindViewInView<TextView>(ViewIds.content_text)

    fun setData(data: CouponUsageWrapper) {
        when (data.usageCouponType) {
            // Three types share the coupon icon, and only PromoCode gets the discount-event icon.
            CouponUsageType.CyteRo,
            CouponUsageType.GiftCoupon,
            CouponUsageType.ShippingCoupon,
            -> {
                icon.setText(StringIds.icon_my_coupon)
            }

            CouponUsageType.PromoCode -> {
                icon.setText(StringIds.icon_discount_event)
            }
        }
        // The title is appended without spans, and only the content part gets the red color and
        // bold style spans.
        contentText.text = SpannableStringBuilder().apply {
            appendSpans(data.title)
            appendSpans(
                data.content,
                ForegroundColorSpan(resources.getColor(ColorRes.cms_color_regularRed, null)),
                StyleSpan(Typeface.BOLD),
            )
        }
    }
}
