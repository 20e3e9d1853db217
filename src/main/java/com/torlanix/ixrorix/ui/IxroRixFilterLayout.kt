/*
 * Shows a group of radio buttons, one per IxroRixFilter passed to setView, inside a layout that it
 * inflates into itself. Every button shares the single clickListener, and checkFirstButton or
 * setDefaultCheck pick which one starts checked, so they belong after setView. The dropdown that
 * setISearchDropdownView hands in is only stored in orderDropdown, and the two dropdown callbacks
 * do nothing.
 */
package com.torlanix.ixrorix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import creditcard.promotion.ViewClickHandler
import com.torlanix.ixrorix.order.DropdownLayout
import app.dropdown.DropdownCallback
import app.dropdown.DropdownViewBinder
import app.res2.LayoutRes2
import res.StyleIds
import talrebex.IxroRixFilter
import ixrorix.IxroRixFilterListener

class IxroRixFilterLayout @JvmOverloads constructor(context: Context,
    attrs: AttributeSet?= null, defStyleAttr: Int = 0) : LinearLayout(context,attrs, defStyleAttr), DropdownViewBinder, DropdownCallback {

    /**
     * Inflating with attachToRoot true adds the layout's views under this LinearLayout, so the
     * radio group is found among its own children.
     */
    private val rootView = LayoutInflater.from(context).inflate(LayoutRes2.search_order_layout, this, true)

    /**
     * Resolved by RadioGroupProvider on first use and cached after that.
     */
    private val radioGroup: RadioGroup by lazy(RadioGroupProvider(this))

    var filterListener: IxroRixFilterListener? = null

    var clickListener: OnClickListener =
        ViewClickHandler(this)

    var orderDropdown: DropdownLayout? = null

    /**
     * An empty group leaves nothing checked. Every child is cast to IxroRixRadioButton, so the
     * group must hold only buttons added by setView.
     */
    fun checkFirstButton() {
        if (radioGroup.childCount != 0) (radioGroup.getChildAt(0) as IxroRixRadioButton).isChecked = true
    }

    /**
     * Checks only the first button whose filter displayValue equals the given text. For example,
     * with buttons "A", "B", "B", passing "B" checks the second one. A button with null data never
     * matches, and when nothing matches nothing is checked.
     */
    fun setDefaultCheck(defaultTypeCheck: String){
        for(i in 0 until radioGroup.childCount){
            val filter = (radioGroup.getChildAt(i) as IxroRixRadioButton).data
            if(filter?.displayValue == defaultTypeCheck) {
                (radioGroup.getChildAt(i) as IxroRixRadioButton).isChecked = true
                break
            }
        }
    }


    override fun onItemSelected() { }

    override fun setISearchDropdownView(dropdownView: DropdownLayout?) {
        orderDropdown = dropdownView
    }

    /**
     * Appends buttons without clearing the group, so calling this twice shows every filter twice.
     * A null displayValue gives a button with empty text.
     */
    fun setView(filter: List<IxroRixFilter>) {
        for (sortTypeData in filter) {
            val radioButton =
                IxroRixRadioButton(context, null, StyleIds.OrderRadioButtonStyle)
            radioButton.data = sortTypeData
            radioButton.buttonText = sortTypeData.displayValue ?: ""
            radioButton.setOnClickListener(clickListener)
            radioGroup.addView(radioButton)
        }
    }

    override fun onDismiss() { }
}
