package app.res2;

/**
 * Mutable flag shared between its owner and ResetFlagRunnable.
 */
public class FlagHolder {
    public boolean enabled = false;
}
