/*
 * Generic contract for a value exposed through getResult; the implementations shown use the raw
 * type, so they return Object.
 */
package app.promotion.result;

public interface Result<T> {

    public T getResult();
}
