/*
 * Shows a centered label and icon glyph for either a coupon barcode or a member barcode, chosen by
 * the type passed at construction. The texts are filled in when the view attaches to a window, and
 * that also resets both to the unselected color. applyTheme switches them to the theme's primary
 * color. A caller that marks this switcher as selected must therefore call applyTheme after
 * attachment, or the attach step overwrites the color.
 */
package coupon.offline

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.download.lazyFindViewInView
import resources.R
import app.theme.ThemeManager

class CouponBarcodeSwitcher @JvmOverloads constructor(
    context: Context,
    private val barcodeType: BarcodeType,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : LinearLayout(context, null, defStyleAttr) {

    private val title: TextView by lazyFindViewInView<TextView>(R.id.switcher_text)
    private val icon: TextView by lazyFindViewInView<TextView>(R.id.switcher_icon)

    init {
        LayoutInflater.from(context).inflate(R.layout.coupon_offline_barcode_switcher, this, true)
        gravity = Gravity.CENTER
    }

    /**
     * Setting labels here rather than in init means every re-attach also resets the color to
     * unselected.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupText(barcodeType)
    }

    private fun setupText(barcodeType: BarcodeType) {

        when (barcodeType) {
            BarcodeType.Coupon -> {
                setLabels(R.string.coupon_using, R.string.icon_barcode_solid)
            }
            BarcodeType.Member -> {
                setLabels(R.string.bar_code_title, R.string.icon_account_solid)
            }
        }
    }

    fun applyTheme() {
        title.setTextColor(ThemeManager.getTheme().getPrimaryColor())
        icon.setTextColor(ThemeManager.getTheme().getPrimaryColor())
    }

    /**
     * Any later call to this method also undoes a previous applyTheme, because it ends by applying
     * the unselected color.
     */
    fun setLabels(@StringRes labelId: Int, @StringRes iconId: Int) {
        title.text = context.getString(labelId)
        icon.text = context.getString(iconId)
        setUnselectedColor()
    }

    fun setUnselectedColor() {
        // The color is resolved against a newly created theme from resources.newTheme(), not
        // against the context's own theme.
        title.setTextColor(resources.getColor(R.color.coupon_offline_use_unselected_tab, resources.newTheme()))
        icon.setTextColor(resources.getColor(R.color.coupon_offline_use_unselected_tab, resources.newTheme()))
    }
}
