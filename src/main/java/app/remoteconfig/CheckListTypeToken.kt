/*
 * Gives Gson the full List<LoginCheckItem> type, which erasure would otherwise hide.
 */
package app.remoteconfig

import app.shop.config.LoginCheckItem
import com.google.gson.reflect.TypeToken

public class CheckListTypeToken : TypeToken<List<LoginCheckItem>>() {
}
