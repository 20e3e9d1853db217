package com.torlanix.ixrorix.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import talrebex.IxroRixFilter

/**
 * One option of a board list filter: shows [buttonText] and carries the [data] it stands for.
 */
class IxroRixRadioButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {

    var data: IxroRixFilter? = null

    var buttonText: String
        get() = text.toString()
        set(value) {
            text = value
        }
}
