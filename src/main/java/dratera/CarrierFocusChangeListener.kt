package dratera

import android.view.View
import android.widget.EditText
import com.torlanix.brivanor.dratera.UpdateDrateRaDialog
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.px.selectstore.pickuplist.RetailStorePickupListFragment

/**
 * Shared focus-change listener.
 *
 * type 0 – [UpdateDrateRaDialog]: clears the error when the carrier
 *          field gains focus while an error is shown.
 *
 * type 1 – [RetailStoreAddressSelectFragment]: toggles the blur background and
 *          history-address list visibility based on focus.  Requires the view
 *          to be an [EditText]; it receives the address field's text.
 *
 * type 2 – [RetailStorePickupListFragment]: shows/hides the blur background view
 *          and records whether the search field has focus.
 */
class CarrierFocusChangeListener private constructor(private val kind: Int, private val target: Any) :
    View.OnFocusChangeListener {

    /**
     * Each public constructor fixes the kind, so kind always agrees with the type of target.
     */
    constructor(dialog: UpdateDrateRaDialog) : this(0, dialog)

    constructor(fragment: RetailStoreAddressSelectFragment) : this(1, fragment)

    constructor(fragment: RetailStorePickupListFragment) : this(2, fragment)

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val d = target as UpdateDrateRaDialog
                // The error is cleared only on gaining focus, and only while one is shown.
                if (hasFocus && d.errorShown) d.clearError()
            }
            1 -> run {
                val f = target as RetailStoreAddressSelectFragment
                // Copy the address field's text into the focused EditText
                val et = view as EditText
                // The text is set on both focus gain and loss, before the visibility choice.
                et.setText(f.addressEditText.editableText)

                when {
                    // Flag set – clear it and show blur overlay + history list regardless of focus
                    f.suppressFocusChange -> {
                        f.suppressFocusChange = false
                        f.blurView.visibility = View.VISIBLE
                        f.historyAddressRecyclerView.visibility = View.VISIBLE
                    }
                    // User tapped the field – show blur overlay + history list
                    hasFocus -> {
                        f.blurView.visibility = View.VISIBLE
                        f.historyAddressRecyclerView.visibility = View.VISIBLE
                    }
                    // Focus lost – hide blur overlay + history list
                    else -> {
                        f.blurView.visibility = View.GONE
                        f.historyAddressRecyclerView.visibility = View.GONE
                    }
                }
            }
            else -> run {
                val f = target as RetailStorePickupListFragment
                // The overlay is shown exactly while the search field has focus.
                f.blurView.visibility = if (hasFocus) View.VISIBLE else View.GONE
                // The fragment records the latest focus state on every change.
                f.wasSearchFocused = hasFocus
            }
        }
    }
}
