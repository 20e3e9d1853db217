/*
 * Generic RecyclerView holder base; subclasses bind a typed item together with its adapter
 * position.
 */
package promotion.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(wrapper: T, position: Int)

}
