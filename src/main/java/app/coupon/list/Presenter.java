/*
 * Reload callback used by the list view's retry button.
 */
package app.coupon.list;

public interface Presenter {

    void onResume();
}
