package navigation;

import android.content.res.Resources;
import app.res2.AppContextHolder;

/**
 * The application's resources, for code that has no context at hand.
 */
public final class AppResources {

    public static Resources resources = AppContextHolder.getResources();

    private AppResources() {
    }
}
