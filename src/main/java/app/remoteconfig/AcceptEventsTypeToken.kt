/*
 * Subclassing TypeToken keeps the Map<String, Boolean> type arguments Gson needs at runtime.
 */
package app.remoteconfig

import com.google.gson.reflect.TypeToken

public class AcceptEventsTypeToken : TypeToken<Map<String, Boolean>>() {
}
