/*
 * Six connection states, from DISCONNECTED to STOPPED, in declaration order.
 */
package app.state;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ACTIVE,
    STOPPING,
    STOPPED;
}
