package analytics;

public final class EventParamsFactory {

    /**
     * Creates a payload builder holding two fields (paramsBuilder is not needed for it). The event
     * name is left unset.
     */
    public static EventParamsBuilder.EventPayloadBuilder createParams(EventParamsBuilder paramsBuilder, String key1, String value1, String key2, String value2) {
        EventParamsBuilder.EventPayloadBuilder eventPayloadBuilder = new EventParamsBuilder.EventPayloadBuilder();
        eventPayloadBuilder.putField(key1, value1);
        eventPayloadBuilder.putField(key2, value2);
        return eventPayloadBuilder;
    }
}
