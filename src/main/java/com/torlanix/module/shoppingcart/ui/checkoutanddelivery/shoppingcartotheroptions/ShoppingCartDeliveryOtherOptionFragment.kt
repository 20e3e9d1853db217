package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.shoppingcart.di.ShoppingCartComponentHolder
import app.ui.click.ClickDispatcher
import cart.salepage.CartActions
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef

/**
 * Lets the user pick, per temperature, the delivery type of one shipping type group of the
 * stored cart. The confirm button saves the picks and recalculates the cart.
 */
class ShoppingCartDeliveryOtherOptionFragment : ActionBarFragment() {

    lateinit var mAdapter: DeliveryOtherOptionAdapter

    /**
     * The stored cart the picks are written to.
     */
    lateinit var shopId: CartActions

    /**
     * Position of the shipping type group in the cart's display shipping type list.
     */
    var cartManager: Int = 0

    var shoppingCartV4: ShoppingCartV4? = null

    override fun onAttach(context: Context) {
        shopId = ShoppingCartComponentHolder.shoppingCartComponent.cartActions
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cartManager = arguments?.getInt("selected_position") ?: 0
        shoppingCartV4 = shopId.getShoppingCart()
        val view = inflater.inflate(R.layout.shoppingcart_delivery_other_option, container, false)
        mAdapter = DeliveryOtherOptionAdapter(buildItems())
        val list: RecyclerView = view.findViewById(R.id.shoppingcart_other_option_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = mAdapter
        view.findViewById<View>(R.id.shoppingcart_other_option_confirm).setOnClickListener(ClickDispatcher(this))
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(R.string.shoppingcart_other_options))
    }

    /**
     * The delivery types of the chosen group, Normal, then Refrigerator, then Freezer, each
     * temperature under its header.
     */
    private fun buildItems(): List<DeliveryOptionItem> {
        val shippingType = shoppingCartV4?.shoppingCartData?.checkoutType?.displayShippingTypeList
            ?.getOrNull(cartManager) ?: return emptyList()
        val items = ArrayList<DeliveryOptionItem>()
        TemperatureTypeDef.values().forEach { temperature ->
            val deliveryTypes = shippingType.deliveryTypeList.filter { it.temperatureTypeDef == temperature.value }
            if (deliveryTypes.isNotEmpty()) {
                items.add(DeliveryOptionItem(temperature, null))
                deliveryTypes.forEach { items.add(DeliveryOptionItem(temperature, it)) }
            }
        }
        return items
    }
}
