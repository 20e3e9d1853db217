package app.clicks;

/**
 * The value NoOpClickListener reads on a click; it does nothing with it.
 */
public final class ClickDefaults {
    public static final int value = 0;

    private ClickDefaults() {
    }
}
