package backinstock

import android.view.View
import com.torlanix.trace.backinstock.BackInStockFragment

// clickKind 0 is a click on the card itself, any other value the delete action
class BackInStockClickListener(private val listener: BackInStockFragment.ProductActionListener, private val productInfo: BackInStockInfo, private val clickKind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickKind) {
            0 -> listener.onNotifyClick(productInfo)
            else -> {
                listener.onRemove(productInfo)
            }
        }
    }

}
