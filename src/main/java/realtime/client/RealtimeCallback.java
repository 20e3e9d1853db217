package realtime.client;

/**
 * Receives the events of a realtime (subscription) connection. RealtimeClient is one; NoOpCallback
 * ignores everything.
 */
public interface RealtimeCallback {
}
