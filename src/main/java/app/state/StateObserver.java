/*
 * Observer interface with no methods, plus a DefaultObserver whose constructor takes an
 * AttributeMap.
 */
package app.state;

public interface StateObserver {

    class DefaultObserver implements StateObserver {

        public DefaultObserver(AttributeMap attributeMap) {
            super();
        }

    }

}
