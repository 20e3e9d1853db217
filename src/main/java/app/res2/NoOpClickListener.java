/*
 * Gives a dialog button a listener that does nothing on click; the MainActivity argument is not
 * stored.
 */
package app.res2;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

/** DialogInterface.OnClickListener that does nothing. */
public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(MainActivity activity) {}

    @Override
    public void onClick(DialogInterface d, int n) {}
}
