/*
 * A final HashMap from String keys to Object values that adds no behaviour of its own.
 */
package app.state;

import java.util.HashMap;

public final class AttributeMap extends HashMap<String, Object> {

    public AttributeMap() {
        super();
    }

}
