/*
 * Pulls the location lists out of a LocationListRoot, returning a new empty ArrayList when datum
 * or its lists is null or empty, so callers get a list rather than null.
 */
package app.coupon.rx

import com.torlanix.data.model.newo2o.LocationListRoot
import io.reactivex.functions.Function
import java.util.ArrayList

object LocationListMapper : Function<Any, Any> {
    override fun apply(input: Any): Any {
        val datum = (input as LocationListRoot).datum
        return if (datum == null || datum.lists == null || datum.lists.isEmpty()) {
            ArrayList<Any>()
        } else {
            input.datum.lists
        }
    }
}
