/*
 * Contract for an entry view that can be hidden or shown and accepts a ValleLorContract presenter.
 */
package app.vallelor

import coupon.nav.BaseView

interface ValleLorEntry : BaseView<ValleLorContract> {
    fun hide()
    fun show()
}
