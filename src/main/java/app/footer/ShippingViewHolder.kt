/*
 * Holds a row's radio button and divider, looked up once per inflated row; viewType 0 equals
 * RecyclerView's default, which ShippingAdapter does not override.
 */
package app.footer

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds

class ShippingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val radioButton: RadioButton = itemView.findViewById(ViewIds.overseaShippingItem)
    val divider: View = itemView.findViewById(ViewIds.overseaShippingItemDivider)

    companion object {
        const val viewType = 0
    }
}
