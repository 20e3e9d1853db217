package tracking

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the user data the Facebook SDK holds for app events.
 */
object FacebookSdkHelper {
    @JvmStatic
    fun getInstance(): FacebookSdkHelper = this

    /**
     * One field of the hashed user data set with AppEventsLogger.setUserData, such as "em" (e-mail)
     * or "ph" (phone); empty when it is not set.
     */
    fun getUserData(context: Context?, param: String): String {
        return try {
            JSONObject(AppEventsLogger.getUserData()).optString(param, "")
        } catch (e: JSONException) {
            ""
        }
    }
}
