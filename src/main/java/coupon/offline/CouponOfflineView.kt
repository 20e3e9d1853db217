/*
 * Inflates a card that shows a heading, optional shop details and a column of barcode views for
 * one offline-use page. bindWrapper picks the heading from the wrapper's barcode type. Only
 * coupons may reveal the shop title and code. Then it appends every prepared barcode view from the
 * wrapper.
 */
package coupon.offline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coupon.data.BarcodeFrameDataWrapper
import app.download.lazyFindViewInView
import resources.R
import app.theme.DisplayUtils

class CouponOfflineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : ConstraintLayout(context, null, defStyleAttr) {

    private val barcodeLayout: LinearLayout by lazyFindViewInView(R.id.coupon_offline_use_barcode_view)
    private val shopTitle: TextView by lazyFindViewInView(R.id.coupon_offline_use_shop_title)
    private val shopInfo: TextView by lazyFindViewInView(R.id.coupon_offline_use_shop_description)
    private val couponUseTitle: TextView by lazyFindViewInView(R.id.coupon_offline_use_barcode_title)

    init {
        LayoutInflater.from(context).inflate(R.layout.coupon_offline_barcode_view_holder, this, true)

        // A 10dp top padding is converted to pixels with the current display density.
        setPadding(0, DisplayUtils.dpToPx(10.0f, resources.displayMetrics), 0, 0)
    }

    /**
     * Each call appends the wrapper's barcodes after any already in barcodeLayout, and shop views
     * are only ever made visible here, never hidden again.
     */
    fun bindWrapper(wrapper: BarcodeFrameDataWrapper) {

        when (wrapper.barcodeType) {
            BarcodeType.Coupon -> {
                couponUseTitle.text = context.getString(R.string.coupon_offline_use)

                // Shop info depends on a shop title: for example, a title with shopCode "A1" shows
                // both lines, a title with an empty code shows only the title, and a null title
                // shows neither.
                wrapper.shopTitle?.let { shopTitle ->
                    this.shopTitle.visibility = View.VISIBLE
                    this.shopTitle.text = shopTitle

                    if (wrapper.shopCode.isNullOrEmpty().not()) {
                        this.shopInfo.visibility = View.VISIBLE
                        this.shopInfo.text = resources.getString(
                            R.string.coupon_history_detail_store_outer_code,
                            wrapper.shopCode
                        )
                    }
                }
            }
            BarcodeType.Member -> {
                // Member barcodes leave the shop title and shop info views untouched.
                couponUseTitle.text = context.getString(R.string.coupon_offline_member_code)
            }
        }
        wrapper.barcodes.forEach {
            barcodeLayout.addView(it)
        }
    }
}
