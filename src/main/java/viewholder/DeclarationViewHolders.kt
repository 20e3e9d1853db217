package viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.ImageLoader
import app.resources.R
import offlinepay.declaration.DeclarationItem

/**
 * A row of the custom offline payment declaration; rows of unknown types bind nothing.
 */
open class DeclarationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(item: DeclarationItem) {}
}

/**
 * The hint at the top of the declaration; its text is in the layout.
 */
class HintViewHolder(itemView: View) : DeclarationViewHolder(itemView)

/**
 * A declaration row with a title and either text (contentType 1) or a picture (contentType 0); a
 * highlighted row shows its title in bold.
 */
class ItemViewHolder(itemView: View, private val contentType: Int) : DeclarationViewHolder(itemView) {
    private val title: TextView? = itemView.findViewById(R.id.custom_offline_pay_declaration_title)
    private val content: TextView? = itemView.findViewById(R.id.custom_offline_pay_declaration_content)
    private val image: ImageView? = itemView.findViewById(R.id.custom_offline_pay_declaration_image)

    override fun bind(item: DeclarationItem) {
        when (item) {
            is DeclarationItem.InfoItem -> {
                setTitle(item.title, item.isHighlighted)
                content?.text = item.content
            }
            is DeclarationItem.ImageItem -> {
                setTitle(item.title, item.isHighlighted)
                image?.let { ImageLoader.getInstance(itemView.context).loadBlurOrUrl(item.imageUrl, it) }
            }
            else -> Unit
        }
    }

    private fun setTitle(text: String, isHighlighted: Boolean) {
        title?.text = text
        title?.setTypeface(null, if (isHighlighted) Typeface.BOLD else Typeface.NORMAL)
    }
}
