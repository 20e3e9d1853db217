package app.tagcategory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.category.tagcategory.TagCategoryAdapter

/**
 * One product card of the tag category list; a click on it goes to listener.
 */
class TagCategoryViewHolder(itemView: View, val listener: TagCategoryAdapter.ItemClickListener?) : RecyclerView.ViewHolder(itemView)
