package o2o.storedetail

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.ui.StackLayout

/**
 * Puts the tags of a store into its tag row: "retail store" for a store that serves retail
 * store pickup. A null store gets no tags.
 */
class StoreTagBinder {

    fun bind(context: Context, tagLayout: StackLayout, location: LocationListDataList?) {
        location ?: return
        if (location.isEnableRetailStore) {
            tagLayout.addView(
                TextView(context).apply {
                    setText(com.torlanix.R.string.o2o_store_tag_retail_store)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setBackgroundResource(com.torlanix.R.drawable.o2o_store_tag_background)
                },
                StackLayout.StackLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }
}
