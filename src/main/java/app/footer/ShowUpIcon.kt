/*
 * Callback that sets the holder's iconOverseasOpenSheet text to the top-icon string.
 */
package app.footer

import app.resources.StringIds

internal class ShowUpIcon(private val holder: ShippingFooter) : Function0<Unit> {
    override fun invoke() {
        holder.iconOverseasOpenSheet.setText(StringIds.icon_common_top)
    }
}
