/*
 * Forwards a click on a shipping row to the item view's listener: kind 0 reports the wrapped sale
 * page as changed, any other kind reports it as added, and nothing happens while no listener is
 * set.
 */
package shoppingcart.salepage

import android.view.View
import com.torlanix.module.shoppingcart.ui.checksalepage.viewholder.SalePageGiftCouponItemView

class SalePageShippingClickListener(
    private val itemView:SalePageGiftCouponItemView,
    private val wrapper:SalePageShippingWrapper,
    private val kind:Int,
): View.OnClickListener{
    override fun onClick(view: View) {
        when(kind){
            0->{
                itemView.onItemClickListener?.onSalePageChanged(wrapper.salePage)
            }
            else->{
                itemView.onItemClickListener?.onSalePageAdded(wrapper.salePage)

            }
        }
    }
}
