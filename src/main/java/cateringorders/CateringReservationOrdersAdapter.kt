/*
 * Builds one card per order and fills it on bind; clickListener is read at bind time, so a
 * listener set later reaches only cards bound after that.
 */
package cateringorders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ClickDispatcher
import app.cms2.CateringReservationOrderData
import com.torlanix.cms.views.inline.CmsCateringReservationOrdersCardComponentView

/**
 * The horizontal row of reservation order cards; a tap on a card hands its order to clickListener.
 */
class CateringReservationOrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; whoever replaces the list must notify the adapter
     * so the row redraws.
     */
    var data: List<CateringReservationOrderData> = emptyList()
    var clickListener: ((CateringReservationOrderData) -> Unit)? = null

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = CmsCateringReservationOrdersCardComponentView(parent.context)
        // Cards wrap their content, so each card sizes itself to its order.
        card.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CardViewHolder(card)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CardViewHolder.
        val card = (holder as CardViewHolder).card
        val order = data[position]
        card.setup(order)
        // Reset on every bind, so a recycled card reports the order it now shows.
        card.setOnClickListener(ClickDispatcher(clickListener, order))
    }

    class CardViewHolder(val card: CmsCateringReservationOrdersCardComponentView) : RecyclerView.ViewHolder(card)
}
