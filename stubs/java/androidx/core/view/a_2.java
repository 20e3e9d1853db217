package androidx.core.view;

/**
 * Stand-in for a callback the release build of the app keeps under this name in the androidx view
 * package (it is in no served artifact): told whether a payment check succeeded, with a message.
 */
public interface a_2 {
    void g(boolean success, String message);
}
