/*
 * Base row for a payment method. It inflates its layout, exposes the title, icon, description and
 * expandable content views, and tracks expandable and expanded flags. expand and collapse toggle
 * the content and rotate the arrow, and subclasses override them. setIsExpandable hides the arrow
 * and forces a collapse. The promotion methods show or hide a tag and a message, with an optional
 * link arrow and colour.
 */
package deliverypayment.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import app.click.DispatchingClickListener
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ColorUtils

import com.torlanix.product.deliverypayment.AlignedTypefaceSpan

import kotlin.jvm.JvmOverloads

/**
 * Display payment info expandable view and handle UI actions
 */
@StabilityInferred(parameters = 0)
open class PaymentExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var expandable = false
    private var expanded = false
    val isExpandable: Boolean get() = expandable
    val isExpanded: Boolean get() = expanded
    val title: TextView
    val icon: ImageView
    val expandableContent: TextView
    val descriptionText: TextView
    private val expandButton: ImageButton
    private val promotionTag: TextView
    private val promotionMessage: TextView

    /**
     * The layout is attached to this view, so the lookups below find children inside it. Passing
     * null still installs a DispatchingClickListener, because setOnClickListener is overridden to
     * wrap whatever it gets.
     */
    init {
        LayoutInflater.from(getContext())
            .inflate(LayoutRes2.product_deliverypayment_payment_expandable, this, true)
        setOnClickListener(null)

        title = findViewById(ViewIds.paymentTitle)
        icon = findViewById(ViewIds.paymentImage)
        expandableContent = findViewById(ViewIds.paymentExpandableContent)
        descriptionText = findViewById(ViewIds.paymentDescription)
        expandButton = findViewById(ViewIds.paymentExpandableIcon)
        promotionTag = findViewById(ViewIds.paymentPromotionTag)
        promotionMessage = findViewById(ViewIds.paymentPromotionMessage)
        // Both flags start false. Rows begin expandable but not expanded until expand, collapse or
        // setIsExpandable changes them.
        expandable = true
    }

    /**
     * Both methods animate the arrow over 250 ms: to 0 degrees when collapsing, to 180 when
     * expanding.
     */
    open fun collapse() {
        expanded = false
        expandableContent.visibility = View.GONE
        expandButton.animate().rotation(0f).setDuration(250).start()
    }

    open fun expand() {
        expanded = true
        expandableContent.visibility = View.VISIBLE
        expandButton.animate().rotation(180f).setDuration(250).start()
    }

    fun hidePromotion() {
        promotionTag.visibility = View.GONE
        promotionMessage.visibility = View.GONE
    }

    fun showPromotion(displayText: List<String>, colorCode: String, linkUrl: String?) {
        promotionTag.visibility = View.VISIBLE
        promotionMessage.visibility = View.VISIBLE

        // Two or more texts fill the tag and the message, and any extra entries are ignored. A
        // single text sets only the tag, while the message stays visible with whatever text it
        // had.
        if (displayText.size >= 2) {
            promotionTag.text = displayText[0]
            promotionMessage.text = displayText[1]
            if (!linkUrl.isNullOrEmpty()) {
                // append the right icon after the text with a link
                promotionMessage.run {
                    // The arrow glyph comes from a string resource drawn in the asset icon font.
                    // AlignedTypefaceSpan is sized to the message's line height, and the whole
                    // message becomes clickable towards linkUrl.
                    val iconString = context.getString(StringIds.icon_common_right)
                    val iconFont = Typeface.createFromAsset(context.assets, "fonts/iconEditor.ttf")
                    val arrow = SpannableStringBuilder(iconString)
                    arrow.setSpan(
                        AlignedTypefaceSpan(iconString, iconFont, lineHeight),
                        0,
                        iconString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(arrow)

                    setOnClickListener(
                        DispatchingClickListener(
                            linkUrl,
                            this
                        )
                    )
                }
            }
        } else if (displayText.isNotEmpty()) {
            promotionTag.text = displayText[0]
        }

        // The colour is applied only when it passes the hex check, which keeps Color.parseColor
        // from being given an unparsable code. Otherwise the previous colours stay.
        if (ColorUtils.isHexColor(colorCode)) {
            promotionTag.setBackgroundColor(Color.parseColor(colorCode))
            promotionMessage.setTextColor(Color.parseColor(colorCode))
        }
    }

    fun setIsExpandable(expandable: Boolean) {
        this.expandable = expandable
        if (this.expandable) {
            expandButton.visibility = View.VISIBLE
        } else {
            expandButton.visibility = View.GONE
            // collapse is open, so a subclass's override runs here as well.
            collapse()
        }
    }

    /**
     * Wraps [listener] in a [DispatchingClickListener] before attaching it to the root view
     *
     * @param listener on click listener attached to the root view
     */
    final override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(DispatchingClickListener(listener, this))
    }
}
