/*
 * Process-wide facade that forwards tracking calls to an optional TrackerService. While service is
 * null, each call does nothing and getState returns -1.
 */
package app.coupon.detail2;

import app.login3.TrackerService;

public class ClientFacade {
    public static volatile ClientFacade instance;

    /**
     * Double-checked locking on the class keeps a single instance even when several threads make
     * the first call.
     */
    public static ClientFacade getInstance() {
        if (instance == null) {
            synchronized (ClientFacade.class) {
                if (instance == null) {
                    instance = new ClientFacade();
                }
            }
        }
        return instance;
    }

    public TrackerService service;

    public String tag = "";

    public void trackEvent(String eventName) {
        if (service != null) {
            service.trackEvent(eventName);
        }
    }

    public int getState() {
        if (service != null) {
            return service.getState();
        }
        return -1;
    }

    public void setTag(String tag) {
        if (service != null) {
            service.setTag(tag);
        }
    }

    public void flush() {
        if (service != null) {
            service.flush();
        }
    }
}
