/*
 * A row holder that adds nothing to the coupon base holder.
 */
package app.coupon

import android.view.View
import app.coupon4.CouponBaseViewHolder

class ItemViewHolder(itemView: View) : CouponBaseViewHolder(itemView)
