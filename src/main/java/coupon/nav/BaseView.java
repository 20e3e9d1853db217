package coupon.nav;

/**
 * A coupon screen's view in its model-view-presenter pair: it is handed its presenter once built.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
