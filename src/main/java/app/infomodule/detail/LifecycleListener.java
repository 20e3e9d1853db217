/*
 * Callback pair that passes resume and pause events on to a listener.
 */
package app.infomodule.detail;

public interface LifecycleListener {
    void onResume();

    void onPause();
}
