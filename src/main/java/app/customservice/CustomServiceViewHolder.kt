/*
 * Holds the views of a customer-service row along with the row's context, which the click listener
 * uses to start intents. Each view is looked up by id from the root view through a lazy
 * findViewInView result, so the lookup runs on first access.
 */
package app.customservice

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.download.findViewInView
import app.resources.ViewIds

class CustomServiceViewHolder(view: View) : BaseViewHolder(view) {

    val context: Context = view.context

    val customerIcon: ImageView by findViewInView(view, ViewIds.customer_icon)

    val itemTitle: TextView by findViewInView(view, ViewIds.item_title)

    val itemTitleContent: TextView by findViewInView(view, ViewIds.item_title_content)

    val itemSubTitleContent: TextView by findViewInView(view, ViewIds.item_sub_title_content)

    /**
     * This one is kept as the Lazy itself rather than delegated, so callers read it through value
     * and can test isInitialized.
     */
    val itemMessageContent: Lazy<TextView> = findViewInView(view, ViewIds.item_message_content)

    val itemDescription: TextView by findViewInView(view, ViewIds.item_description)
}
