/*
 * Shows a bottom sheet of sort options as radio buttons, checks the one matching the current order
 * type and reports taps to a listener. Which options appear depends on the constructor's from and
 * isCuratorable. setOrderType and setListener are meant to be called before the sheet is shown.
 * The order type is read once in onViewCreated, while the listener is read on each tap. The radio
 * group is found in createContentView and then filled in onViewCreated.
 */
package com.torlanix.search.result.orderv2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import app.action.OrderTypeListener
import app.order.OrderTypeHolder
import app.res2.LayoutRes2
import app.resources.ViewIds

import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.SearchOrderType

import orderview.OrderRadioButton

/**
 * from selects the option set (0, 2 or 3 for sale page types, 1 for search types), and
 * isCuratorable decides whether the SalePageOrderType.c entry is offered.
 */
class OrderBottomSheetDialogFragment(
    private val from: Int = NONE,
    private val isCuratorable: Boolean = false,
) : NyBottomSheetDialogFragment() {

    private lateinit var rootView: View
    private lateinit var radioGroup: RadioGroup
    private var listener: OrderTypeListener<OrderTypeHolder>? = null
    private var orderType: String? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(
            LayoutRes2.search_product_order_layout, container, false
        )
        // Without a parent the inflated root has no layout params, so full width and content
        // height are set here explicitly.
        rootView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        radioGroup = rootView.findViewById(ViewIds.search_product_order_radio_group)

        return rootView
    }

    fun setOrderType(orderType: String) {
        this.orderType = orderType
    }

    fun setListener(listener: OrderTypeListener<OrderTypeHolder>) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun createOrderButton(item: OrderTypeHolder): RadioButton {
        val button = OrderRadioButton(requireContext())
        button.setData(item)
        button.setButtonText(item.orderTypeString)
        // A tap only forwards the chosen holder; the sheet stays open unless the listener
        // dismisses it.
        button.setOnClickListener { _: View? -> listener?.onSortModeClick(item) }
        return button
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val closeIcon = view.findViewById<TextView>(ViewIds.product_order_close_icon)
        closeIcon.setOnClickListener { dismiss() }

        // Any from value other than 0, 1, 2 or 3 adds no buttons, so nothing is listed or checked.
        when (from) {
            NONE, 2, 3 -> {
                val list = SalePageOrderType.values()
                var i = 0
                var len = list.size
                while (i < len) {
                    val item = list[i]
                    // An entry whose order type equals SalePageOrderType.c's is added only when
                    // isCuratorable is true. Every other entry is always added.
                    if (SalePageOrderType.c.getOrderType() != item.getOrderType()) {
                        radioGroup.addView(createOrderButton(item))
                    } else if (isCuratorable) {
                        radioGroup.addView(createOrderButton(item))
                    }
                    i++
                }
            }

            1 -> {
                val list = SearchOrderType.values()
                val len = list.size
                var i = 0
                while (i < len) {
                    val item = list[i]
                    radioGroup.addView(createOrderButton(item))
                    i++
                }
            }

        }
        // This runs after the buttons are added so a preselected one can be found. The first
        // button whose holder's orderType equals the stored value is checked. The cast relies on
        // each child being an OrderRadioButton, as createOrderButton makes.
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i) as OrderRadioButton
            if (radioButton.getData()?.orderType == orderType) {
                radioButton.isChecked = true
                break
            }
        }
    }

    companion object {
        private const val NONE = 0
    }
}
