package dratera

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.brivanor.dratera.UpdateDrateRaDialog

/**
 * Observer of the carrier setup dialog: id 0 loading, 1 the outcome of a save, any other the
 * current carrier code.
 */
class UpdateDrateRaObserver(
    private val dialog: UpdateDrateRaDialog,
    private val id: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                val loading = value == true
                dialog.progressView.visibility = if (loading) View.VISIBLE else View.GONE
                dialog.positiveButton.isClickable = !loading
            }
            1 -> {
                when (val result = value as UpdateCarrierResult?) {
                    is UpdateCarrierResult.Failed -> dialog.showError(result.message)
                    // A saved code closes the dialog and tells the caller.
                    UpdateCarrierResult.Idle -> {
                        dialog.carrierState?.onConfirm()
                        dialog.dismiss()
                    }
                    null -> {}
                }
            }
            else -> {
                val carrierCode = value as String?
                dialog.carrierEditText.setText(carrierCode)
            }
        }
    }
}
