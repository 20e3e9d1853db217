package app.product.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import app.click.DispatchingClickListener
import app.databinding.ViewholderProductPagerBinding
import com.torlanix.product.firstscreen.GalleryPagerAdapter
import creditcard.promotion.ViewClickHandler
import productitems.ProductHeaderItemModel
import res.R
import ui.adapter.ViewHolderBase

/**
 * The head of the product page: the pictures with their page count, the title, the price (or
 * price range until a SKU is chosen), sold and stock quantities, tags, the trades-list link and the
 * regular-order instruction link.
 */
class WelreRiaViewHolder(itemView: View) : ViewHolderBase<ProductHeaderItemModel>(itemView) {

    /**
     * What the page that hosts the list is told of taps on the head.
     */
    interface ViewHolderListener

    @JvmField
    val binding: ViewholderProductPagerBinding = ViewholderProductPagerBinding.bind(itemView)

    val context: Context
        get() = itemView.context

    @JvmField
    var imageAdapterListener: GalleryPagerAdapter.GalleryHost? = null

    @JvmField
    var listener: ViewHolderListener? = null

    @JvmField
    var favoriteClickListener: OnClickListener? = null

    @JvmField
    var imageClickListener: GalleryPagerAdapter.GalleryListener? = null

    @JvmField
    var imageAdapter: GalleryPagerAdapter? = null

    var fadeAnimator: Animator? = null

    override fun bind2(item: ProductHeaderItemModel?, position: Int) {
        val model = item ?: return

        val adapter = GalleryPagerAdapter(imageAdapterListener).apply {
            pictures.addAll(model.imageList.orEmpty())
        }
        imageAdapter = adapter
        binding.viewPager.adapter = adapter
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this, binding.viewPager))
        binding.pageIndicator.text = "${binding.viewPager.currentItem + 1}/${adapter.count}"
        startFadeAnimation()

        binding.titleText.text = model.title
        if (model.hasSku && model.minPrice != null && model.maxPrice != null) {
            binding.priceView.bindPriceRange(
                model.minPrice,
                model.maxPrice,
                model.minSuggestPrice ?: model.minPrice,
                model.maxSuggestPrice ?: model.maxPrice,
                if (model.isPointsPayProduct) model.pointsPayPairs else null,
            )
        } else {
            binding.priceView.priceTextBinder.bind(
                model.price,
                model.suggestPrice,
                if (model.isPointsPayProduct) model.pointsPayPairs else null,
            )
        }

        binding.soldQtyText.visibility = if (model.isShowSoldQty) View.VISIBLE else View.GONE
        binding.soldQtyText.text = model.soldQty.toString()
        // Stock is shown only when the page shows it and some is left.
        if (model.isShowStockQty && model.stockQty > 0) {
            binding.stockQtyText.visibility = View.VISIBLE
            binding.stockQtyText.text = context.getString(R.string.product_stock_qty, model.stockQty.toString())
        } else {
            binding.stockQtyText.visibility = View.GONE
        }

        binding.tagView.populateTags(model.tags.orEmpty())

        val tradesListUrl = model.radioBarHtml
        if (tradesListUrl.isNullOrEmpty()) {
            binding.telriNexListText.visibility = View.GONE
        } else {
            binding.telriNexListText.visibility = View.VISIBLE
            binding.telriNexListText.text = tradesListUrl
            binding.telriNexListText.setOnClickListener(DispatchingClickListener(this, tradesListUrl))
        }

        if (model.regularOrderProvider != null) {
            binding.regularOrderText.visibility = View.VISIBLE
            binding.regularOrderText.setOnClickListener(ViewClickHandler(this))
        } else {
            binding.regularOrderText.visibility = View.GONE
        }
    }

    /**
     * Shows the text that tells when a pre-ordered product ships.
     */
    fun showPreOrderInfo(text: String) {
        binding.preOrderText.visibility = View.VISIBLE
        binding.preOrderText.text = text
    }

    /**
     * The page count fades out a while after the pictures stop moving.
     */
    fun startFadeAnimation() {
        fadeAnimator?.cancel()
        binding.pageIndicator.alpha = 1f
        fadeAnimator = ObjectAnimator.ofFloat(binding.pageIndicator, View.ALPHA, 1f, 0f).apply {
            startDelay = 2000L
            duration = 500L
            start()
        }
    }
}
