/*
 * Orders RefereeLocationListInfo items by straight-line distance from a fixed origin, nearest
 * first. Each compare parses both items' latitude and longitude strings and wraps them in Location
 * objects. It then asks Location.distanceBetween for each one's distance to the origin stored at
 * construction. The origin is the only state. Every item must carry parseable numeric coordinate
 * strings.
 */
package referee;

import android.location.Location;
import android.location.LocationManager;

import com.torlanix.data.model.referee.RefereeLocationListInfo;

import java.util.Comparator;

public class LocationDistanceComparator implements Comparator {

	public Coordinate origin;

	public LocationDistanceComparator(double latitude, double longitude) {
		if (null == this.origin) {
			this.origin = new Coordinate();
		}
		this.origin.latitude = latitude;
		this.origin.longitude = longitude;
	}

	/**
	 * distanceBetween writes meters to result[0]. With length 3 it also writes the initial and
	 * final bearings, which compare ignores.
	 */
	public final float[] distanceFromOrigin(Location location) {
		float[] result = new float[3];
		Location.distanceBetween(
								  location.getLatitude(),
								  location.getLongitude(),
								  this.origin.latitude,
								  this.origin.longitude,
								  result);
		return result;
	}

	@Override
	public int compare(Object object1, Object object2) {
		// compare two RefereeLocationListInfo by geographic distance
		// from origin.

		RefereeLocationListInfo location1 = (RefereeLocationListInfo) object1;
		RefereeLocationListInfo location2 = (RefereeLocationListInfo) object2;
		// A malformed string throws NumberFormatException and a null one throws
		// NullPointerException, which aborts the whole sort.
		double latitude1 = Double.parseDouble(location1.Latitude);
		double longitude1 = Double.parseDouble(location1.Longitude);
		// The provider name is only a label; the Location just carries coordinates.
		Location loc1 = new Location(LocationManager.GPS_PROVIDER);
		loc1.setLatitude(latitude1);
		loc1.setLongitude(longitude1);
		double latitude2 = Double.parseDouble(location2.Latitude);
		double longitude2 = Double.parseDouble(location2.Longitude);
		Location loc2 = new Location(LocationManager.GPS_PROVIDER);
		loc2.setLatitude(latitude2);
		loc2.setLongitude(longitude2);
		float[] d1 = distanceFromOrigin(loc1);
		float[] d2 = distanceFromOrigin(loc2);
		// Ascending order: 1200 m against 350 m returns a positive value, so the 350 m location
		// sorts first.
		return Float.compare(d1[0], d2[0]);
	}

	public static class Coordinate {
		public double latitude;
		public double longitude;
	}

}
