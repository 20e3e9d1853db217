/*
 * A RecyclerView adapter that lists service pages in the drop-down and highlights the row at
 * selectedPosition. services must be assigned before the adapter is queried, since getItemCount
 * reads it. Each row's click goes to a StoreItemClickListener built from this adapter and that
 * row's position.
 */
package servicedropdown

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cms.ui2.StoreItemClickListener
import app.databinding.ImageTextBinding
import app.res2.ColorRes
import app.res2.LayoutIds
import com.torlanix.px.telremex.data.ServicePageWrapper

class ServiceDropDownAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var services: List<ServicePageWrapper>

    /**
     * The highlighted index starts at the first row; changing it does not redraw any rows by
     * itself.
     */
    var selectedPosition: Int = 0

    override fun getItemCount() = services.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            val service = services[position]
            binding.textView.text = service.name

            // Compares adapterPosition, not the bound position; during pending layout changes they
            // can differ, and NO_POSITION (-1) matches only when selectedPosition is -1.
            if (adapterPosition == selectedPosition) {
                binding.textView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        ColorRes.black
                    )
                )
                binding.textView.typeface = Typeface.DEFAULT_BOLD
                binding.imageView.visibility = View.VISIBLE
            } else {
                binding.textView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        ColorRes.cms_color_black_20
                    )
                )
                binding.textView.typeface = Typeface.DEFAULT
                // GONE rather than INVISIBLE, so unselected rows reserve no space for the image.
                binding.imageView.visibility = View.GONE
            }

            // The position is captured at bind time, so a row moved without rebinding keeps
            // reporting its old index.
            itemView.setOnClickListener(StoreItemClickListener(this@ServiceDropDownAdapter, position))
        }
    }

    /**
     * Takes the row index and its service; by default both are ignored.
     */
    var onItemClick: (Int, ServicePageWrapper) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false so the RecyclerView adds the row itself, while the
        // parent still supplies the layout params.
        return ItemViewHolder(
            ImageTextBinding.bind(
                LayoutInflater.from(parent.context).inflate(LayoutIds.salepage_list_service_dropdown_item, parent, false)
            )
        )
    }

    inner class ItemViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)
}
