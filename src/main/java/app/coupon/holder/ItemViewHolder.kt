/*
 * Open RecyclerView.ViewHolder base with no members of its own, which the coupon holders extend.
 */
package app.coupon.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
