/*
 * Handles a dialog button press in the pay-ready flow. The action depends on the index given at
 * construction, not on the pressed button. Index 0 returns to MainActivity, and any other index
 * tries to open the app whose package AppConfig lists for ThirdPartyPayment.GooglePay.
 */
package payment2

import android.content.DialogInterface
import android.content.Intent
import app.config.AppConfig
import app.config2.ThirdPartyPayment
import com.torlanix.MainActivity
import com.torlanix.module.shoppingcart.ui.payready.TaiwanPayReadyFragment

class GooglePayLaunchListener(private val fragment: TaiwanPayReadyFragment, private val index: Int) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int){
        when (index) {
            0 -> {
                val intent = Intent(fragment.activity, MainActivity::class.java)
                // CLEAR_TOP finishes the activities above an existing MainActivity instead of
                // stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                fragment.startActivity(intent)
            }
            else -> {
                val packageName = AppConfig.findSdkTypeByEnum(ThirdPartyPayment.GooglePay)?.packageName
                var intent: Intent? = null
                try {
                    val context = fragment.context
                    val packageManager = context?.packageManager

                    if (packageManager != null) {
                        // A null package name throws on !!, the catch swallows it and intent stays
                        // null. If the package has no launch intent, nothing starts either.
                        intent = packageManager.getLaunchIntentForPackage(packageName!!)
                    }
                } catch (e: Exception) {
                }
                if (intent != null) {
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
