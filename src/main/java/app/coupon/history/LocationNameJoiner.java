/*
 * Joins a location list to a list of use events, as an RxJava BiFunction, by writing each event's
 * matching location name into its note. CouponHistoryAdapter then labels an event with a non-empty
 * note as a location use.
 */
package app.coupon.history;

import app.coupon.exchange.EventInfo;

import com.torlanix.data.model.newo2o.LocationListDataList;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fills in each event's location name from the location list.
 */
public final class LocationNameJoiner implements BiFunction<ArrayList<LocationListDataList>, List<EventInfo>, List<EventInfo>> {
    /**
     * Holds no state, so one shared instance can serve every call.
     */
    public static final LocationNameJoiner INSTANCE = new LocationNameJoiner();

    public LocationNameJoiner() {
    }

    @Override
    public final List<EventInfo> apply(ArrayList<LocationListDataList> locations, List<EventInfo> events) {
        for (EventInfo event : events) {
            Integer locationId = event.locationId;
            // Events without a location id keep their note.
            if (locationId != null) {
                Iterator<LocationListDataList> locationIterator = locations.iterator();

                while (locationIterator.hasNext()) {
                    LocationListDataList location = locationIterator.next();
                    // The loop does not stop on a match, so if two locations share an id, the
                    // later name stays. With no match, the note is left as it was.
                    if (location.getId() == locationId) {
                        event.note = location.getName();
                    }
                }
            }
        }

        // Returns the same list object, edited in place.
        return events;
    }
}
