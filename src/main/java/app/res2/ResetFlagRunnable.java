/*
 * Clears the shared FlagHolder's enabled flag when run, so whoever schedules this runnable decides
 * when the reset happens.
 */
package app.res2;

/**
 * Sets flagHolder.enabled = false when run.
 */
public class ResetFlagRunnable implements Runnable {
    public final FlagHolder flagHolder;

    public ResetFlagRunnable(FlagHolder flagHolder) {
        this.flagHolder = flagHolder;
    }

    @Override
    public void run() {
        flagHolder.enabled = false;
    }
}
