package promotionview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.infomodule.item.PromoteSalePageItem
import com.torlanix.data.model.promotion.v3.SalePage

/**
 * A product row of a promotion's product list: picture, title and price; the whole row opens the
 * product.
 */
class SalePageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val priceView = TextView(context)

    init {
        orientation = VERTICAL
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(titleView)
        addView(priceView)
    }

    /** Marks the row selected as the item says. */
    fun setData(item: PromoteSalePageItem) {
        isSelected = item.selected
    }

    fun setSalePage(salePage: SalePage, listener: View.OnClickListener) {
        titleView.text = salePage.title
        priceView.text = salePage.price?.toPlainString()
        setOnClickListener(listener)
    }
}
