/*
 * Shows a dialog that lists regular-order period options under a title, with a close control.
 * Choosing a row dismisses the dialog and then passes the chosen option to the caller. The list is
 * capped at half the screen height and scrolled so the selected option is visible.
 */
package shoppingcart.dropdown

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.ClickDispatcher
import app.resources.LayoutRes
import app.resources.ViewIds
import com.torlanix.base.views.custom.MaxHeightRecyclerView
import ordering.periodoption.RegularOrderPeriodOption

class PeriodDropdownDialog(
    context: Context,
    private val title: String,
    private val periods: List<RegularOrderPeriodOption>,
    private val onPeriodSelected: (item: RegularOrderPeriodOption) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(context).inflate(LayoutRes.shoppingcart_dropdown_dialog, null)
        setContentView(view)

        val titleView = findViewById<TextView>(ViewIds.shoppingcart_dropdown_dialog_title)
        titleView.text = title

        val list = findViewById<MaxHeightRecyclerView>(ViewIds.shoppingcart_dropdown_dialog_list)
        // On a screen 2000 pixels high, the list stops growing at 1000 pixels and scrolls beyond
        // that.
        list.setMaxHeightPx((context.resources.displayMetrics.heightPixels * 0.5).toInt())
        list.adapter = PeriodDropdownAdapter(periods) { item ->
            dismiss()
            onPeriodSelected(item)
        }
        list.layoutManager = LinearLayoutManager(context)

        // Bring the selected period into view
        val index = periods.indexOfFirst { it.selected }
        // indexOfFirst gives -1 when nothing is selected and 0 when the first row is selected.
        // Neither needs a scroll, so only indexes above 0 scroll.
        if (index > INITIAL_POSITION) {
            list.scrollToPosition(index)
        }

        val closeView = findViewById<TextView>(ViewIds.shoppingcart_dropdown_dialog_close)
        closeView.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
        private const val INITIAL_POSITION = 0
    }
}
