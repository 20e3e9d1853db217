/*
 * Holder that exposes the buy-again card it wraps as its item view.
 */
package app.buyagain

import androidx.recyclerview.widget.RecyclerView
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView

class ProductCardViewHolder(val productCard: CmsBuyAgainProductCardComponentView) :
    RecyclerView.ViewHolder(productCard)
