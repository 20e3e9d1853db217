/*
 * Handles a pick in the city and area selector by reloading stores through the fragment's view
 * model, but only when the page or the mode changed. The shared CityAreaDialog is dismissed in
 * both cases.
 */
package app.shop.filter

import app.helpers.GeoLocation
import cityarea.CityAreaDialog
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment

class LocationSelectedLambda(private val fragment: O2OLocationListFragment,
                             private val location: GeoLocation) : (Int, Int) -> Unit {
    override fun invoke(pos: Int, mode: Int) {
        fragment.getViewModel().run {
            if (this.page != pos || this.mode != mode) {
                this.page = pos
                this.mode = mode
                this.loadStores(false, this@LocationSelectedLambda.location)
            }
        }
        CityAreaDialog.dialog?.dismiss()
    }
}
