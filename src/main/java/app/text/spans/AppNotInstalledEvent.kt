package app.text.spans

import android.view.View
import android.widget.CompoundButton

/**
 * Click handling shared by the icon check boxes.
 */
object AppNotInstalledEvent {

    /**
     * Marks a tapped check box selected while it is checked, so its state-list icon shows the
     * checked icon (the icons are keyed on the selected state).
     */
    @JvmField
    val clickListener = View.OnClickListener { view ->
        view.isSelected = (view as? CompoundButton)?.isChecked ?: !view.isSelected
    }
}
