/*
 * Generic holder whose single method returns a result of type T.
 */
package result;

public interface ResultHolder<T> {

    T getResult();
}
