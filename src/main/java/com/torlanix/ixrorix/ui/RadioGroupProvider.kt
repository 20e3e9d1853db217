package com.torlanix.ixrorix.ui

import android.widget.RadioGroup
import app.resources.ViewIds

/**
 * Finds the radio group of a filter layout's options.
 */
class RadioGroupProvider(private val layout: IxroRixFilterLayout) : () -> RadioGroup {
    override fun invoke(): RadioGroup = layout.findViewById(ViewIds.search_product_order_radio_group)
}
