package checkout;

/**
 * Told that a cart request succeeded.
 */
public interface SuccessCallback {
    void onSuccess();
}
