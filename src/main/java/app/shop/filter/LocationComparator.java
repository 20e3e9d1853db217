package app.shop.filter;

import android.location.Location;

import com.torlanix.data.model.newo2o.LocationListDataList;

import java.util.Comparator;

/**
 * What is this? This is a comparator used to compare the distances from one
 * fixed location to many different locations(in this case is
 * LocationListDataList). And we could receive the ordered location list.
 * <p/>
 * Domestic stores are ordered before non-domestic ones; otherwise the
 * locations are ordered by their distance to this.location.
 */
public class LocationComparator implements Comparator {

    /**
     * the hard-coded default coordinate
     */
    public static final Coordinate DEFAULT_LOCATION   = new Coordinate();
    /**
     * The origin that all distances are measured from. It is always set to the default by the
     * constructor.
     */
    public              Coordinate location;               // fixed location

    static {
        DEFAULT_LOCATION.latitude = 25.038141;
        DEFAULT_LOCATION.longitude = 121.550246;
    }

    public LocationComparator() {
        double latitude = DEFAULT_LOCATION.latitude;
        double longitude = DEFAULT_LOCATION.longitude;
        // location is always null at this point, so a new Coordinate is always created.
        if (this.location == null) {
            this.location = new Coordinate();
        }
        this.location.latitude = latitude;
        this.location.longitude = longitude;
    }

    public final boolean isEmpty(float[] distance) {
        return distance.length == 0;
    }

    /**
     * @param S the location to measure
     * @return the results of Location.distanceBetween:
     * distance[0] is the meters of dest to origin,
     * distance[1] and distance[2] are the initial and final bearings
     */
    public final float[] distanceTo(LocationListDataList S) {
        // parseDouble throws on a null or non-numeric coordinate, and that exception propagates
        // out of compare.
        Double latitudeS = Double.parseDouble(S.getLatitude());
        Double longitudeS = Double.parseDouble(S.getLongitude());
        Double latitudeOrg = this.location.latitude;
        Double longitudeOrg = this.location.longitude;
        // distanceBetween fills index 0 with the distance in meters and indexes 1 and 2 with
        // bearings, so the array holds 3 values.
        float[] distance = new float[3];
        Location.distanceBetween(latitudeS, longitudeS, latitudeOrg, longitudeOrg, distance);
        return distance;
    }


    @Override
    public int compare(Object _s, Object _t) {
        LocationListDataList s = (LocationListDataList) _s;
        LocationListDataList t = (LocationListDataList) _t;

        // from domestic store to non-domestic store
        if (s.getDomestic() == 1 && t.getDomestic() == 0) {
            return -1;
        }
        // from non-domestic store to domestic
        if (s.getDomestic() == 0 && t.getDomestic() == 1) {
            return 1;
        }

        float[] distanceS = distanceTo(s);
        float[] distanceT = distanceTo(t);

        // both distances empty
        if (isEmpty(distanceS) && isEmpty(distanceT)) {
            return 0;
        }

        // s is invalid but t is valid
        if (isEmpty(distanceS) && !isEmpty(distanceT)) {
            return -1;
        }

        // s is valid but t is invalid
        if (!isEmpty(distanceS) && isEmpty(distanceT)) {
            return 1;
        }

        // Equal domestic flags are ordered nearest first.
        return Float.compare(distanceS[0], distanceT[0]);
    }


    /**
     * Just a POJO for holding coordinate information
     */
    public static class Coordinate {
        public double latitude;
        public double longitude;
    }
}
