/*
 * On a tap, opens a web view with controls at the overseas shipping URL built from
 * AppConfig.getMaxCount(), the shipping type and the enabled flag.
 */
package app.deliverypayment

import android.view.View
import app.config.AppConfig
import app.util2.Navigator
import environment.AppEnvironment

class OverseaShippingClickListener(val type: Int, val enabled: Boolean, val owner: DeliveryPaymentView2) : View.OnClickListener {
    override fun onClick(v: View?) {
            val url = AppEnvironment.getOverseaShippingUrl(AppConfig.getMaxCount(), type, enabled)
            Navigator.openWebViewWithControls(owner.mContext, url, true)
    }
}
