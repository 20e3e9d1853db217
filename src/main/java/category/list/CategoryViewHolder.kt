/*
 * Looks up the category label and both dividers once per created view, so binding needs no further
 * findViewById.
 */
package category.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.IdRes2

internal class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val categoryText: TextView = view.findViewById(IdRes2.category_text)
    val topDivider: View = view.findViewById(IdRes2.top_divider)
    val bottomDivider: View = view.findViewById(IdRes2.bottom_divider)
}
