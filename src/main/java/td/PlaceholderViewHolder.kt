/*
 * Item view holder for PromotionHeader rows that adds no behavior of its own.
 */
package td

import android.view.View
import app.cart.promotion.BaseItemAdapter

class PlaceholderViewHolder(view: View) :
        BaseItemAdapter.ItemViewHolder<PromotionHeader>(view)
