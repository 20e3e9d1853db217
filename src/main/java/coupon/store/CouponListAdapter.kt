package coupon.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.coupon.viewmodel.CouponViewModel
import app.download.ImageLoader
import app.resources.ViewIds
import app.resources3.CouponLayouts
import app.theme.ThemeManager
import app.ui.click.ClickDispatcher
import com.torlanix.R
import com.torlanix.data.model.php.PhpCouponItem

/**
 * The store (O2O) coupons: coupon rows, then the line before the used ones and, on my coupons
 * (couponType 1), a footer leading to the shop's coupon list.
 */
internal class CouponListAdapter(
    private val context: Context,
    private val mainViewModel: CouponViewModel,
) : RecyclerView.Adapter<CouponItemViewHolder>() {

    /**
     * Told which coupon was tapped.
     */
    interface Listener {
        fun onCouponItemClick(item: PhpCouponItem)
    }

    /**
     * The rows, CouponListRow each; the fragment fills and refreshes it.
     */
    val items = mutableListOf<Any>()

    /**
     * 0 the shop's coupons (take deadline shown), 1 my coupons (use deadline shown).
     */
    var couponType = 0

    var clickListener: Listener? = null

    private val imageLoader = ImageLoader.getInstance(context)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position] as CouponListRow).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> CouponItemViewHolder.TicketViewHolder(
                inflater.inflate(R.layout.store_coupon_ticket_item, parent, false),
                clickListener,
                couponType
            )
            1 -> CouponItemViewHolder.EmptyViewHolder(
                inflater.inflate(CouponLayouts.coupon_list_item_separator, parent, false)
            )
            else -> {
                val view = inflater.inflate(CouponLayouts.my_coupon_more_layout, parent, false)
                val moreButton = view.findViewById<Button>(ViewIds.my_coupon_more_button)!!
                ThemeManager.getInstance().applyButtonTheme(moreButton)
                moreButton.setOnClickListener(ClickDispatcher(CouponStoreNavigation(mainViewModel)))
                CouponItemViewHolder.FooterViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: CouponItemViewHolder, position: Int) {
        holder.bind((items[position] as CouponListRow).item, imageLoader, position)
    }
}
