package app.screenshot;

/**
 * Told when a screenshot is taken while the screen watching for it (ScreenshotDetector) is shown;
 * also the listener type of the screenshot-detection request dialog.
 */
public interface ScreenshotCallback {
    /**
     * A screenshot was taken. A listener that only answers the request dialog does nothing here.
     */
    default void onScreenshot() {
    }
}
