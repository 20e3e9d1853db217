/*
 * Callback with a single no-argument invoke method, run as an item action.
 */
package rewardpoint;

public interface ItemActionCallback {
    void invoke();
}
