/*
 * Callback that sets the holder's iconOverseasOpenSheet text to the down-icon string.
 */
package app.footer

import app.resources.StringIds

internal class ShowDownIcon(private val holder: ShippingFooter) : Function0<Unit>{
    override fun invoke() {
        holder.iconOverseasOpenSheet.setText(StringIds.icon_common_down)
    }
}
