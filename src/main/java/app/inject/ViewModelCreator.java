package app.inject;

/**
 * Supplies an instance of T each time get() is called; the coupon screens' factories build their
 * presenters and view models from these, so nothing is made before it is needed.
 */
public interface ViewModelCreator<T> {
    T get();
}
