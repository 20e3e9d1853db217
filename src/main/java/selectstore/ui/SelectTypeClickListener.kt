/*
 * Switches the given SelectAreaFragment between city and area modes on click, using the selectType
 * fixed at construction.
 */
package selectstore.ui

import android.view.View
import com.torlanix.px.selectstore.selectarea.AreaAdapter
import com.torlanix.px.selectstore.selectarea.SelectAreaFragment

class SelectTypeClickListener(private val fragment: SelectAreaFragment, private val selectType: Int) : View.OnClickListener  {
    override fun onClick(v: View?) {
        // type 0 switches to city mode, any other type to area mode
        when(selectType){
            0 ->
                fragment.applyMode(AreaAdapter.ViewMode.City)
            else ->{
                fragment.applyMode(AreaAdapter.ViewMode.Area)
            }
        }
    }
}
