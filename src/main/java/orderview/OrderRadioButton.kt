package orderview

import android.content.Context
import androidx.appcompat.widget.AppCompatRadioButton
import app.order.OrderTypeHolder

/**
 * One sort order in the order sheet, holding the order it stands for.
 */
class OrderRadioButton(context: Context) : AppCompatRadioButton(context) {

    private var data: OrderTypeHolder? = null

    fun setData(data: OrderTypeHolder) {
        this.data = data
    }

    fun getData(): OrderTypeHolder? = data

    fun setButtonText(text: String) {
        this.text = text
    }
}
