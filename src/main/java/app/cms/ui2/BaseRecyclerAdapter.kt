/*
 * Base adapter giving subclasses two mutable flags: loading starts off and enabled starts on.
 */
package app.cms.ui2

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder?>: RecyclerView.Adapter<VH>() {
    var isLoading: Boolean = false
    var isEnabled: Boolean = true
}
