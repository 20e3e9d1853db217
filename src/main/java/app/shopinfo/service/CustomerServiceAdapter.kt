/*
 * Turns a list of CustomerService records into RecyclerView rows, optionally followed by one
 * footer row. Each row is a ServiceItem whose viewType (1 for a record, 2 for the footer) is
 * returned by getItemViewType and used by onCreateViewHolder to pick a layout and holder class.
 * onBindViewHolder fills only record rows. It clears state left on the recycled holder, then sets
 * the icon, the title styling and a CustomServiceClickListener according to the record's type.
 * Footer rows are inflated but get no binding here.
 */
package app.shopinfo.service

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.cms.ui2.inflaterFrom
import app.customservice.BaseViewHolder
import app.customservice.ClickableViewHolder
import app.customservice.CustomServiceClickListener
import app.customservice.CustomServiceViewHolder
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.text.spans.appendSpans

import com.torlanix.data.model.shopintroduction.CustomServiceType
import com.torlanix.data.model.shopintroduction.CustomerService

internal class CustomerServiceAdapter(
    showFooter: Boolean,
    data: List<CustomerService>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at construction. Later changes to the source data are not reflected.
     */
    val items: List<ServiceItem<*>>

    override fun getItemCount(): Int = items.size

    /**
     * With three records and showFooter true, items holds four entries, and the footer is at
     * position 3.
     */
    init {
        items = data
            .map { ServiceItem.CustomerServiceItem(it) }
            .let { list ->
                if (showFooter) list + ServiceItem.FooterItem() else list
            }
            .toList()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder must be castable to BaseViewHolder, or this
        // cast throws.
        val holder = viewHolder as BaseViewHolder
        val item = items[position]

        // Footer rows stop here, so their layout shows exactly as inflated.
        if (item !is ServiceItem.CustomerServiceItem) return

        if (holder !is CustomServiceViewHolder) return

        // Holders are recycled, so a listener from an earlier row would otherwise stay on rows
        // that set none. These are the OTHER rows without a mail or web link, and any unknown
        // type.
        holder.itemTitleContent.setOnClickListener(null)
        (holder.itemMessageContent.value as TextView).text =
            item.payload.displayTime ?: ""

        // Both null and "" hide the description.
        if (item.payload.note.isNullOrEmpty()) {
            holder.itemDescription.visibility = View.GONE
        } else {
            holder.itemDescription.visibility = View.VISIBLE
            holder.itemDescription.text = item.payload.note
        }

        // Each known type sets itemTitle and customerIcon. Types not listed keep the values from
        // whatever row this holder showed before.
        when (item.payload.type) {
            CustomServiceType.PHONE -> {
                val title = item.payload.name ?: ""
                val ext = item.payload.link ?: ""

                // For PHONE, link holds the extension, shown only as a sub-title.
                holder.itemTitle.text =
                    holder.context.getString(StringIds.shop_customer_phone)
                holder.customerIcon.setImageResource(DrawableIds.icon_phone)
                holder.itemTitleContent.text = title
                // The sub-title is the extension label followed by the extension in blue. With no
                // extension it is hidden.
                if (ext.isNotEmpty()) {
                    holder.itemSubTitleContent.visibility = View.VISIBLE
                    holder.itemSubTitleContent.text = SpannableStringBuilder(
                        holder.context.getString(StringIds.shop_customer_phone_ext)
                    ).apply {
                        appendSpans(
                            ext,
                            ForegroundColorSpan(
                                holder.context.resources.getColor(
                                    ColorRes.cms_color_regularBlue,
                                    null
                                )
                            )
                        )
                    }
                } else {
                    holder.itemSubTitleContent.visibility = View.GONE
                }
                // The listener gets the displayed name, not the extension.
                holder.itemTitleContent.setOnClickListener(
                    CustomServiceClickListener(
                        title, holder, 4
                    )
                )
            }
            CustomServiceType.LINE -> {
                val title = item.payload.name ?: ""
                val link = item.payload.link ?: ""

                holder.itemTitle.text =
                    holder.context.getString(StringIds.shop_customer_line)
                holder.customerIcon.setImageResource(DrawableIds.icon_line)
                // Here the name is the clickable text and is drawn in blue, while the link only
                // goes to the listener.
                holder.itemTitleContent.text = SpannableStringBuilder().apply {
                    appendSpans(
                        title,
                        ForegroundColorSpan(
                            holder.context.resources.getColor(
                                ColorRes.cms_color_regularBlue,
                                null
                            )
                        )
                    )
                }
                holder.itemSubTitleContent.visibility = View.GONE
                holder.itemTitleContent.setOnClickListener(
                    CustomServiceClickListener(
                        link, holder, 3
                    )
                )
            }
            // Same layout as LINE, but the listener is built with the holder first and the link
            // second.
            CustomServiceType.WHATSAPP -> {
                val title = item.payload.name ?: ""
                val link = item.payload.link ?: ""

                holder.itemTitle.text =
                    holder.context.getString(StringIds.shop_customer_whatsapp)
                holder.customerIcon.setImageResource(
                    DrawableIds.icon_whatsapp
                )
                holder.itemTitleContent.text = SpannableStringBuilder().apply {
                    appendSpans(
                        title,
                        ForegroundColorSpan(
                            holder.context.resources.getColor(
                                ColorRes.cms_color_regularBlue,
                                null
                            )
                        )
                    )
                }
                holder.itemSubTitleContent.visibility = View.GONE
                holder.itemTitleContent.setOnClickListener(
                    CustomServiceClickListener(
                        holder, link, 0
                    )
                )
            }
            CustomServiceType.OTHER -> {
                val title = item.payload.name ?: ""
                val link = item.payload.link ?: ""

                holder.itemTitle.text =
                    holder.context.getString(StringIds.shop_customer_other)
                holder.customerIcon.setImageResource(
                    DrawableIds.icon_other_customer_service
                )
                // Chooses the title color and text in one step. The two clickable cases attach
                // their listener inside also.
                val (color, text) = when {
                    // An empty or null link becomes "", which neither matches here nor has a
                    // scheme below, so it falls to the plain-text case.
                    Patterns.EMAIL_ADDRESS.matcher(link).matches() -> {
                        Pair(
                            holder.context.resources.getColor(
                                ColorRes.cms_color_regularBlue,
                                null
                            ),
                            title
                        ).also {
                            holder.itemTitleContent.setOnClickListener(
                                CustomServiceClickListener(
                                    holder, link, 1
                                )
                            )
                        }
                    }
                    else -> {
                        // Parse failures count as "not a link" and take the plain-text branch.
                        val uri: Uri? = try {
                            Uri.parse(link)
                        } catch (e: Exception) {
                            // it's not url.
                            null
                        }

                        // Only http and https schemes get blue text and a listener. For example, a
                        // link of "12345" has no scheme.
                        when (uri?.scheme) {
                            "http", "https" -> {
                                Pair(
                                    holder.context.resources.getColor(
                                        ColorRes.cms_color_regularBlue,
                                        null
                                    ),
                                    title
                                ).also {
                                    holder.itemTitleContent.setOnClickListener(
                                        CustomServiceClickListener(
                                            holder, link, 2
                                        )
                                    )
                                }
                            }
                            else -> {
                                // Plain-text rows show name, colon and link run together in black,
                                // such as name + ":" + "12345". Their listener stays cleared.
                                val str = holder.context.getString(StringIds.colon)
                                Pair(
                                    holder.context.resources.getColor(
                                        ColorRes.cms_color_black,
                                        null
                                    ),
                                    "$title$str$link"
                                )
                            }
                        }
                    }
                }
                // The title becomes a single span in the color chosen above.
                holder.itemTitleContent.text = SpannableStringBuilder().apply {
                    appendSpans(
                        text, ForegroundColorSpan(color)
                    )
                }
                // OTHER never uses the sub-title row.
                holder.itemSubTitleContent.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type values match ServiceItem: 1 for a record row and 2 for the footer.
        val inflater = parent.inflaterFrom()
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(
                    LayoutRes2.shop_info_customer_item, parent, false
                )
                CustomServiceViewHolder(view)
            }
            2 -> {
                val footer = inflater.inflate(
                    LayoutRes2.shop_info_customer_send_message_item, parent, false
                )
                ClickableViewHolder(footer)
            }
            else -> {
                // Unknown view types get an empty placeholder view, so an unexpected type does not
                // crash.
                BaseViewHolder(View(parent.context))
            }
        }
    }

}
