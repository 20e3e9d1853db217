/*
 * Binds promotion basket entries to RecyclerView rows, each showing a product image, title,
 * converted price, quantity, SKU and an optional promotion group header. Callers must assign
 * mListener before any row is created and replace items to change the content. onCreateViewHolder
 * passes the listener to each PromotionBasketViewHolder. onBindViewHolder fills the views and
 * attaches new delete, plus and minus handlers on every bind.
 */
package promotion.basket

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import currency.CurrencyUtil
import app.download.ImageLoader
import app.resource.ColorRes
import app.resource.LayoutRes2
import app.theme.ColorUtils
import app.theme.ThemeManager
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import java.math.BigDecimal
import java.text.DecimalFormat

class PromotionBasketAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * This is lateinit, so onCreateViewHolder throws UninitializedPropertyAccessException if it
     * runs before this is assigned.
     */
    lateinit var mListener: PromotionBasketLayout.BasketListener

    /**
     * isShowGroupTitle affects only the header text and tag icon; the group bar is shown for any
     * group with a non-empty tagId.
     */
    data class ItemWrapper(
            val salePage: PromotionEngineCalculateSalePage,
            val group: PromotionEngineGroup?,
            val isShowGroupTitle: Boolean
    )

    /**
     * Assigning a new list makes no notify call here, so the caller has to ask the adapter to
     * redraw.
     */
    var items: List<ItemWrapper> = mutableListOf<ItemWrapper>()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PromotionBasketViewHolder
        // instances.
        val promotionBasketViewHolder = holder as PromotionBasketViewHolder

        val (salePage, group, isShowGroupTitle) = items[position]

        // The "https:" prefix expects a scheme-relative value that begins with //.
        ImageLoader.getInstance(promotionBasketViewHolder.itemView.context)
                .loadBlurOrUrl("https:${salePage.salePageImageUrl}", promotionBasketViewHolder.productImage)
        promotionBasketViewHolder.priceView.setTextColor(ThemeManager.getThemeColors().getThemedColor(promotionBasketViewHolder.itemView.context.resources.getColor(
            ColorRes.cms_color_regularRed)))
        promotionBasketViewHolder.titleView.text = salePage.saleProductTitle

        // the price is converted with the current exchange rate before it is formatted
        val priceFormatHelper = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }
        val priceFormatter = PriceFormatter(CurrencyUtil.getFormatConfig(priceFormatHelper.currencySetting.currencyCode()))
        // A missing price is treated as zero, so the row still shows a formatted amount.
        val price = salePage.price ?: BigDecimal.ZERO
        val currentPriceFormatHelper = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }
        val currencySetting = currentPriceFormatHelper.currencySetting
        val exchangeRate = CurrencyUtil.getExchangeRate(currencySetting, currencySetting.currencyCode())
        // A clone is formatted so the shared formatter's state is left unchanged; for example, a
        // price of 10 at a rate of 30 is shown as 300 in the currency's format.
        promotionBasketViewHolder.priceView.text = (priceFormatter.decimalFormat.clone() as DecimalFormat).format(price.multiply(exchangeRate))

        promotionBasketViewHolder.qtyView.text = salePage.qty.toString()
        promotionBasketViewHolder.skuView.text = salePage.skuDisplayTitle
        promotionBasketViewHolder.maxQty = salePage.maxQty
        // The plus button stays activated while qty differs from maxQty; for example, qty 3 with
        // maxQty 3 deactivates it.
        promotionBasketViewHolder.plusButton.isActivated = salePage.qty != promotionBasketViewHolder.maxQty

        // A group with an empty tagId is treated like no group, and the fallback below hides the
        // header, icon and bar.
        group?.takeIf {
            it.tagId.isNotEmpty()
        }?.also {
            if (isShowGroupTitle) {
                promotionBasketViewHolder.groupTitleView.visibility = View.VISIBLE
                promotionBasketViewHolder.groupTagIcon.visibility = View.VISIBLE
                promotionBasketViewHolder.groupTitleView.text = it.title
            } else {
                promotionBasketViewHolder.groupTitleView.visibility = View.GONE
                promotionBasketViewHolder.groupTagIcon.visibility = View.GONE
            }
            promotionBasketViewHolder.groupBar.visibility = View.VISIBLE
            // Colors are applied only for valid hex codes; a missing or invalid code leaves the
            // current colors unchanged.
            if (ColorUtils.isHexColor(it.colorCode.orEmpty())) {
                val color = Color.parseColor(it.colorCode)
                promotionBasketViewHolder.groupTagIcon.setColorFilter(color)
                promotionBasketViewHolder.groupBar.setBackgroundColor(color)
                promotionBasketViewHolder.groupTitleView.setTextColor(color)
            }
        } ?: run {
            promotionBasketViewHolder.groupTitleView.visibility = View.GONE
            promotionBasketViewHolder.groupTagIcon.visibility = View.GONE
            promotionBasketViewHolder.groupBar.visibility = View.GONE
        }

        // New listeners are built on every bind so they capture this row's salePage and holder;
        // the plus and minus handlers differ only in their last argument.
        promotionBasketViewHolder.deleteButton.setOnClickListener(ItemActionListener(salePage, promotionBasketViewHolder))
        promotionBasketViewHolder.plusButton.setOnClickListener(ItemActionListener(promotionBasketViewHolder, salePage, 1))
        promotionBasketViewHolder.minusButton.setOnClickListener(ItemActionListener(promotionBasketViewHolder, salePage, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes2.promotion_engine_basket_item_layout, parent, false)
        return PromotionBasketViewHolder(view, mListener)
    }

}
