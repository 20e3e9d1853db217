package app.checkout.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.callback.PayTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads generates the one, two and three argument constructors that XML inflation and Java
 * callers use.
 */
abstract class ConstraintBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binds the pay type at [position]; bankListInfo may be null when the shop's pay type settings
     * are not loaded.
     */
    abstract fun bindRadioItem(position: Int, wrapper: PayTypeItem, bankListInfo: List<ShopPayTypeDisplaySettingDetail>?)
}
