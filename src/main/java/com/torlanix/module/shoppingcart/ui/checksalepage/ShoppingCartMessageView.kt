/*
 * Drives a one-line message bar on the cart page from the cart data. setUp must run first: it
 * stores the container and decoration view and puts a fresh TextView into the emptied container.
 * bind then asks MessageType which message applies. It either sets the text and shows both views,
 * or hides both.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.StringIds
import app.shoppingcart.promotion.CyteRoUtils
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class ShoppingCartMessageView {

    lateinit var container: FrameLayout

    lateinit var decoView: View

    lateinit var messageText: TextView

    /**
     * Takes the page's message container and the line under it; the message text is added to the
     * container.
     */
    fun setUp(viewContainer: FrameLayout, decorationView: View) {
        container = viewContainer
        decoView = decorationView
        messageText = TextView(viewContainer.context)
        // Removing existing children lets setUp be called again on the same container without
        // stacking text views.
        viewContainer.removeAllViews()
        viewContainer.addView(messageText)
    }

    /**
     * Shows the cart's top message, or hides the bar when the cart has none.
     */
    fun bind(shoppingCartV4: ShoppingCartV4) {
        when (MessageType.fromShoppingCartV4(shoppingCartV4)) {
            MessageType.Unmapping -> {
                messageText.setText(StringIds.shoppingcart_unmappint_next_checkout)
                show()
            }
            MessageType.Overweight -> {
                messageText.setText(StringIds.shoppingcart_hint_overweight_only_some_regions)
                show()
            }
            MessageType.NoMessage -> {
                container.visibility = View.GONE
                decoView.visibility = View.GONE
            }
        }
    }

    /**
     * It changes visibility only and leaves the text as last set, so the bar reappears with its
     * previous message.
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
