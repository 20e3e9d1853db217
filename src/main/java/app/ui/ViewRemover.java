/*
 * Holds one view shown in a window and removes it through a WindowManager, then drops the
 * reference so later calls do nothing.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

public class ViewRemover {
    public View view;

    public final void removeView(WindowManager windowManager) {
        if (this.view != null) {
            if (this.view.getParent() != null) {
                windowManager.removeView(this.view);
            }
            this.view = null;
        }
    }
}
