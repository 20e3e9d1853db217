/*
 * Result without state whose getResult returns null.
 */
package app.promotion.result;

public class EmptyResult implements Result {

    @Override
    public Object getResult() {
        return null;
    }
}
