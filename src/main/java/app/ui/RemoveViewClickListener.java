/*
 * On any click, asks the held ViewRemover to detach its current view from the given WindowManager;
 * the clicked view itself is not used.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

public class RemoveViewClickListener implements View.OnClickListener {
    public final ViewRemover viewRemover;
    public final WindowManager windowManager;

    public RemoveViewClickListener(ViewRemover viewRemover, WindowManager windowManager) {
        this.viewRemover = viewRemover;
        this.windowManager = windowManager;
    }

    @Override
    public void onClick(View v) {
        viewRemover.removeView(windowManager);
    }
}
