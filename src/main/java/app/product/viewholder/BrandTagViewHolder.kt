/*
 * Renders an item's related brands as one clickable line of text. Each brand name becomes a
 * LinkSpan whose click opens that brand's sale page and then sends an analytics event with the
 * brand, the sale page id and a share URL. Names are joined by a divider span, so three brands
 * read name ｜ name ｜ name.
 */
package app.product.viewholder

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.resources.StringIds
import app.resources.ViewIds
import app.route.toBrandSalePageRoute
import app.brand.RelatedBrandInfo
import app.text.spans.appendSpans
import app.theme.DisplayUtils
import analytics.AnalyticsTracker
import com.torlanix.base.router.args.brands.BrandSalePageArg
import com.torlanix.product.firstscreen.viewholder.BrandTagDividerSpan
import navigation.Routes
import sharing.ShareType
import sharing.ShareUrlBuilder
import productitems.BrandTagsItem
import ui.adapter.ViewHolderBase

class BrandTagViewHolder(itemView: View) : ViewHolderBase<BrandTagsItem>(itemView) {
    private val tagView: TextView by lazy { itemView.findViewById<TextView>(ViewIds.sale_page_brand_tags) }

    override fun bind2(element: BrandTagsItem?, position: Int) {
        // A null item returns at once, so the view keeps whatever text it was last bound with.
        element ?: return
        tagView.text = element.brandTags.toSpannable(this) { brand ->
            Routes.toBrandSalePageRoute(BrandSalePageArg(brand.brandId, null, null)).navigate(itemView.context, null)
            val context = itemView.context
            AnalyticsTracker.getInstance().trackEvent(
                context.getString(StringIds.fa_salepage_related_brand),
                brand.brandId,
                brand.displayName,
                context.getString(StringIds.fa_sale_page),
                element.salePageId,
                ShareUrlBuilder().buildShareUrl(ShareType.BrandTelreMex, brand.brandId.toString(), "", -1)
            )
        }
        // Line height is set in pixels from 21dp only on API 28 and newer, where
        // TextView.setLineHeight exists; older devices keep the layout's spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lineHeightInPx = DisplayUtils.dpToPx(21f, itemView.resources.displayMetrics)
            tagView.lineHeight = lineHeightInPx
        }
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        tagView.movementMethod = LinkMovementMethod.getInstance()
    }
}

private fun List<RelatedBrandInfo>.toSpannable(
    holder: BrandTagViewHolder,
    onBrandClick: (RelatedBrandInfo) -> Unit
): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        this@toSpannable.forEachIndexed { index, brand ->
            appendSpans(brand.displayName, LinkSpan({ onBrandClick(brand) }, holder))
            // The divider goes only between names, so an empty list gives empty text and a single
            // brand gets no divider.
            if (index != this@toSpannable.lastIndex) {
                appendSpans(" ｜ ", BrandTagDividerSpan(holder))
            }
        }
    }
}
