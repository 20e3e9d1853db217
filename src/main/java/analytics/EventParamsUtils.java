/*
 * Adds one field and the event name to the given payload builder, then returns the map it builds.
 */
package analytics;

import java.util.HashMap;

public final class EventParamsUtils {

    public static HashMap buildParams(EventParamsBuilder.EventPayloadBuilder paramsBuilder, final String key, final String value, final String eventType
    ) {
        paramsBuilder.putField(key, value);
        paramsBuilder.setEventName(eventType);
        return paramsBuilder.build();
    }
}
