/*
 * Handles the alert dialog's buttons by action type: 0 submits through the fragment's listener;
 * any other value tells the listener it closed, then dismisses the fragment.
 */
package app.backinstock

import android.view.View
import com.torlanix.backinstockalert.dialog.BackInStockAlertDialogFragment

class FragmentButtonListener(private val fragment: BackInStockAlertDialogFragment, private val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                fragment.listener.onSubmit()
            }
            else -> {
                fragment.listener.onClose()
                fragment.dismiss()
            }
        }
    }

}
