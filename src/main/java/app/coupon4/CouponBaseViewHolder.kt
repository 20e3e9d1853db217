package app.coupon4

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the coupon list rows: the coupon adapters cast every holder they bind to this type and
 * pick the row by its itemViewType.
 */
open class CouponBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
