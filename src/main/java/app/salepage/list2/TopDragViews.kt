/*
 * Groups a context, a recycler view and the top drag text view into one value.
 */
package app.salepage.list2

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TopDragViews(
    val context: Context,
    val recyclerView: RecyclerView,
    val topDragWording: TextView,
)
