/*
 * Wraps a MotionEvent to read coordinates of its first pointer only: the indexed getters check the
 * index, then return the plain X or Y of the event. A shared instance is created lazily with
 * double-checked locking on the class and holds no target event.
 */
package app.download;

import android.view.MotionEvent;

import com.torlanix.base.facebook.FacebookApiService;

public class PointerCompat {

	public static PointerCompat legacyInstance;

	public static volatile PointerCompat instance = null;

	public Object target;

	/** The Facebook Graph API service, set once the API clients are built. */
	public FacebookApiService facebookApiService;

	public PointerCompat(MotionEvent target) {
		this.target = target;
	}

	public PointerCompat(int ignored) {
	}

	public float getX2() {
		return ((MotionEvent) target).getX();
	}

	public float getXAt(int pointerIndex) {
		checkPointerIndex(pointerIndex);
		return getX2();
	}

	public float getY2() {
		return ((MotionEvent) target).getY();
	}

	public float getYAt(int pointerIndex) {
		checkPointerIndex(pointerIndex);
		return getY2();
	}

	// Only the first pointer is supported
	public void checkPointerIndex(int pointerIndex) {
		// Only indexes above zero are rejected; a negative index passes and still yields the first
		// pointer's coordinate.
		if (pointerIndex > 0) {
			throw new IllegalArgumentException("Invalid pointer index for Donut/Cupcake");
		}
	}


	public static PointerCompat getInstance() {
		if (instance == null) {
			synchronized (PointerCompat.class) {
				if (instance == null) {
					instance = new PointerCompat(0);
				}
			}
		}

		return instance;
	}
}
