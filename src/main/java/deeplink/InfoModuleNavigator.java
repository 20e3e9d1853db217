package deeplink;

import android.content.Context;
import android.content.Intent;

/**
 * Opens an in-app screen through its deep link: a VIEW intent whose data is {@link #uriFormat}
 * filled with the screen's scheme string.
 */
public class InfoModuleNavigator {

    /** The deep link of a screen: its scheme string followed by "://". */
    public static final String uriFormat = "%s://";

    public final Intent intent;

    public InfoModuleNavigator(Intent intent) {
        this.intent = intent;
    }

    public void navigate(Context context) {
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }
}
