package com.torlanix.module.shoppingcart.ui.checksalepage

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.shoppingcart.promotion.CyteRoUtils
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class ShoppingCartMessageView {

    lateinit var container: FrameLayout

    lateinit var decoView: View

    lateinit var messageText: TextView

    /**
     * The container and decoration view must both be assigned before calling, as they are
     * lateinit.
     */
    fun show() {
        container.visibility = View.VISIBLE
        decoView.visibility = View.VISIBLE
    }

    enum class MessageType {
        Unmapping,
        Overweight,
        NoMessage;

        companion object {

            @JvmStatic
            fun fromShoppingCartV4(v: ShoppingCartV4): MessageType {

                return resolveMessageType(v)
            }

            @JvmStatic
            fun resolveMessageType(shoppingCartV4: ShoppingCartV4): MessageType {
                val shoppingCartData = shoppingCartV4.shoppingCartData

                // A null cart, overweight block or flag reads as false, so missing data ends at
                // NoMessage.
                val isNormalProductsOverWeight = shoppingCartData?.overweight?.isNormalProductsOverweight == true
                if (isNormalProductsOverWeight) {
                    // 一般商品重量超過
                    return Overweight
                }

                val unMappingCheckOutTelreMex = shoppingCartData?.unMappingCheckoutTelreMex.orEmpty()
                // Unmapped pages count only once a shipping type group is selected, and not when
                // CyteRoUtils says to ignore them.
                val hasUnmapping = unMappingCheckOutTelreMex.isNotEmpty() &&
                    shoppingCartData?.selectedCheckoutShippingTypeGroup != null
                if (hasUnmapping && !CyteRoUtils.isUnmappingIgnored(shoppingCartV4)) {
                    return Unmapping
                }

                val isOverweight = shoppingCartData?.overweight?.isOverweight == true
                if (isOverweight) {
                    return Overweight
                }

                return NoMessage
            }
        }
    }
}
