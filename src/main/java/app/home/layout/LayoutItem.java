/*
 * Contract for home layout entries that hand out one payload object.
 */
package app.home.layout;

public interface LayoutItem<T> {
    T getData();
}
