package app.customservice

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for the custom service view holders.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
