/*
 * Shows a static instruction screen for regular orders. onCreateView inflates the layout without
 * attaching it to the container. onStart sets the action bar title from a string resource each
 * time the fragment starts.
 */
package com.torlanix.product.instruction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlanix.base.views.appcompat.ActionBarFragment

import app.res2.LayoutRes2
import app.resources.StringIds

class RegularOrderInstructionFragment : ActionBarFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            LayoutRes2.layout_product_regular_order_instruction, container, false
        )
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitle(getString(StringIds.product_regular_order_instruction_title))
    }

}
