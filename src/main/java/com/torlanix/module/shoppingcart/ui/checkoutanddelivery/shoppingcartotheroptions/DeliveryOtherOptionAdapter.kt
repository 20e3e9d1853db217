/*
 * Renders a flat list of DeliveryOptionItem rows as two view types: a header for each item without
 * a delivery type, labelled by its temperature, and a radio row for each delivery type. A tap
 * writes the selection flag straight into the DeliveryType objects held by the items, clearing it
 * on every other row of the same temperature, then rebinds the whole list. The separator line is
 * hidden on the last row before the next header or the end of the list.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef
import java.math.BigDecimal
import pricing.PriceFormatHelper

/**
 * Lists the delivery types of a shipping type group under their temperature headers. Within one
 * temperature exactly one delivery type is selected; tapping a row selects it.
 */
class DeliveryOtherOptionAdapter(val items: List<DeliveryOptionItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Items without a delivery type are headers and all others are option rows; onCreateViewHolder
     * picks the layout by this value.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].deliveryType == null) TYPE_HEADER else TYPE_OPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.shoppingcart_other_option_header, parent, false))
        } else {
            OptionViewHolder(inflater.inflate(R.layout.shoppingcart_other_option_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The when is used as an expression over the enum, so it must name every
        // TemperatureTypeDef value; a new value needs its own header string here.
        when (holder) {
            is HeaderViewHolder -> holder.title.setText(
                when (item.temperature) {
                    TemperatureTypeDef.Refrigerator -> R.string.shoppingcart_temperature_refrigerator
                    TemperatureTypeDef.Freezer -> R.string.shoppingcart_temperature_freezer
                    TemperatureTypeDef.Normal -> R.string.shoppingcart_temperature_normal
                }
            )
            is OptionViewHolder -> {
                holder.bind(item, isLastOfGroup(position))
                // The listener is set again on each bind, so it captures the item now at this
                // position and not one from an earlier binding.
                holder.itemView.setOnClickListener { select(item) }
            }
        }
    }

    /**
     * True at the list end or when the next item is a header. Example: with items [header Normal,
     * A, B, header Freezer, C], A gives false, and B and C give true.
     */
    private fun isLastOfGroup(position: Int): Boolean =
        position == items.size - 1 || items[position + 1].deliveryType == null

    /**
     * Selection holds per temperature: with A and B under Normal, tapping B sets A to false and B
     * to true, and Freezer rows keep their flags. Header items have a null deliveryType, so the
     * safe call skips them. notifyDataSetChanged rebinds every row so each radio shows the new
     * flag.
     */
    private fun select(item: DeliveryOptionItem) {
        items.forEach {
            if (it.temperature == item.temperature) {
                it.deliveryType?.setIsSelected(it === item)
            }
        }
        notifyDataSetChanged()
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.other_option_header_title)
    }

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val radio: RadioButton = itemView.findViewById(R.id.other_option_radiobtn)
        private val displayName: TextView = itemView.findViewById(R.id.other_option_displayname)
        private val fee: TextView = itemView.findViewById(R.id.other_option_fee)
        private val description: TextView = itemView.findViewById(R.id.other_option_description)
        private val discountHint: TextView = itemView.findViewById(R.id.other_option_discount_hint)
        private val separateLine: View = itemView.findViewById(R.id.other_option_seperate_line)

        fun bind(item: DeliveryOptionItem, isLastOfGroup: Boolean) {
            val deliveryType = item.deliveryType ?: return
            // The row, not the radio, takes the tap, so the radio only mirrors isSelected.
            radio.isClickable = false
            radio.isChecked = item.isSelected()
            displayName.text = deliveryType.typeName
            // A missing fee counts as zero, and a fee of zero or less shows the free shipping text
            // instead of a price.
            val totalFee = deliveryType.totalFee ?: BigDecimal.ZERO
            fee.text = if (totalFee > BigDecimal.ZERO) {
                PriceFormatHelper.createFormatter(totalFee).toString()
            } else {
                itemView.context.getString(R.string.shoppingcart_free_shipping_fee)
            }
            description.text = deliveryType.description
            description.visibility = if (deliveryType.description.isEmpty()) View.GONE else View.VISIBLE
            val hint = deliveryType.hint
            discountHint.text = hint
            discountHint.visibility = if (hint.isNullOrEmpty()) View.GONE else View.VISIBLE
            separateLine.visibility = if (isLastOfGroup) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_OPTION = 1
    }
}
