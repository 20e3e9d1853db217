/*
 * Wraps a single SharedPreferences handle, exposed as a public field so callers read and edit shop
 * info entries through it directly.
 */
package app.notify;

import android.content.Context;
import android.content.SharedPreferences;

public class ShopInfoPreferences {
    public SharedPreferences preferences;

    /**
     * Opens the private preferences file named "com.torlanix.ShopInfo".
     */
    public ShopInfoPreferences(Context context) {
        preferences = context.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE);
    }
}
