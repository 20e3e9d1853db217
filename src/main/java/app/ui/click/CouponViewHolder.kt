package app.ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Base view holder for the coupon product list items
abstract class CouponViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
