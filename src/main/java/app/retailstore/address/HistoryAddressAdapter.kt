/*
 * Lists address strings from earlier use in a RecyclerView and reports a tapped one through
 * onItemClick. Callers assign addresses and onItemClick directly. The adapter sends no change
 * notice of its own when addresses is replaced, so the caller must trigger the refresh. Each row
 * binds a TextBinding whose text view shows the address with a record icon at its start.
 */
package app.retailstore.address

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding
import app.download.layoutInflater
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.theme.ViewUtils

@StabilityInferred(parameters = 0)
class HistoryAddressAdapter : RecyclerView.Adapter<HistoryAddressAdapter.HistoryAddressViewHolder>() {

    var addresses: List<String> = emptyList()

    /**
     * While this is null, taps on rows do nothing.
     */
    var onItemClick: ((String) -> Unit)? = null

    override fun getItemCount() = this.addresses.size

    override fun onBindViewHolder(holder: HistoryAddressViewHolder, position: Int) {
        val item = this.addresses[position]
        holder.binding.root.setOnClickListener {
            // The address is read from the current list when the tap happens, using the position
            // captured at bind time.
            this.onItemClick?.invoke(this.addresses[position])
        }
        holder
                .binding
                .textView
                .apply {
                    setText(item)
                    val context = holder.binding.root.context
                    // The icon goes in the left drawable slot; the top, right and bottom slots are
                    // left empty.
                    setCompoundDrawablesWithIntrinsicBounds(
                            ViewUtils.createIconDrawable(
                                    context,
                                    mainTextResId = StringIds.icon_record,
                                    iconTextSize = 18f,
                                    iconTextSizeResId = 1,
                                    mainTextColor = context.getColor(ColorRes.cms_color_black)
                            ), null, null, null)
                }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): HistoryAddressViewHolder {
        val rootView = parent.context.layoutInflater.inflate(
                LayoutRes2.item_retail_store_history_address,
                parent,
                false
        )
        return HistoryAddressViewHolder(TextBinding.bind(rootView))
    }

    class HistoryAddressViewHolder(val binding: TextBinding) :
            RecyclerView.ViewHolder(binding.root)

}
