package realtime.client;

/**
 * Represents no-operation RealtimeCallback.
 */
public final class NoOpCallback implements RealtimeCallback {

}
