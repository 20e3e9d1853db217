package countdown;

/**
 * A row showing a countdown, redrawn every second while it is on screen.
 */
public interface CountDownRefreshHolder {

    void refreshCountDown();
}
