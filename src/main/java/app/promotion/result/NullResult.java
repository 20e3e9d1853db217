/*
 * Result that carries no value; getResult returns null, as EmptyResult does.
 */
package app.promotion.result;

public class NullResult implements Result{
    @Override
    public Object getResult() {
        return null;
    }
}
