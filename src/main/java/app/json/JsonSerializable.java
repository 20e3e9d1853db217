/*
 * Contract for objects that build a non-null JSONObject of themselves and may throw JSONException.
 */
package app.json;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    @NonNull
    JSONObject toJson() throws JSONException;
}
