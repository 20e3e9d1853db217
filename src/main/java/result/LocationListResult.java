/*
 * Wraps a LocationList as a raw ResultHolder, so getResult returns it typed only as Object.
 */
package result;

import com.torlanix.data.model.shoppingcart.v4.LocationList;

public class LocationListResult implements ResultHolder {

    public LocationList  locationList;

    public LocationListResult(LocationList object) {
        this.locationList = object;
    }

    @Override
    public Object getResult() {
        return this.locationList;
    }
}
