package styling;

import app.toolbar.ToolbarStyle;
import app.toolbar.ToolbarStyler;

/**
 * Holds the styler that every screen's toolbar goes through when it is set as the action bar.
 */
public class ThreadPool {

    private static final ThreadPool INSTANCE = new ThreadPool();

    public ToolbarStyle delegate = new ToolbarStyler();

    public static ThreadPool getInstance() {
        return INSTANCE;
    }
}
