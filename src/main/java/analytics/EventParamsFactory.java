package analytics;

public final class EventParamsFactory {

    /**
     * Creates a payload builder bound to paramsBuilder, holding two fields. The event name is left
     * unset.
     */
    public static EventParamsBuilder.EventPayloadBuilder createParams(EventParamsBuilder paramsBuilder, String key1, String value1, String key2, String value2) {
        EventParamsBuilder.EventPayloadBuilder eventPayloadBuilder = paramsBuilder.new EventPayloadBuilder();
        eventPayloadBuilder.putField(key1, value1);
        eventPayloadBuilder.putField(key2, value2);
        return eventPayloadBuilder;
    }
}
