/*
 * Base holder for filter rows; bind does nothing unless a subclass overrides it.
 */
package selrara

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import filteritems.ProductFilterItem

open class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(wrapper: ProductFilterItem) { }
}
