/*
 * Pairs a Snackbar with a boolean shown flag; both fields stay public and mutable after
 * construction.
 */
package app.crm;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarState {
    public boolean shown;
    public Snackbar snackbar;

    public SnackbarState(Snackbar snackbar, boolean shown) {
        this.snackbar = snackbar;
        this.shown = shown;
    }
}
