/*
 * Static helpers for building org.json objects from model values and reading string arrays back.
 * putValue and putList skip null inputs, so the key stays absent instead of mapping to null;
 * JsonSerializable values are written as their toJson output.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonSerializable;
import app.json.LabeledObject;

public final class JsonHelper {

    public static <T> void putValue(@NonNull JSONObject obj, @NonNull String key, @Nullable T value) throws JSONException {
        if (value == null) {
            return;
        }
        if (value instanceof JsonSerializable) {
            obj.put(key, ((JsonSerializable)value).toJson());
        } else if (value instanceof LabeledObject) {
            // A LabeledObject is stored as its lower-cased name, using the default locale, so a
            // name() of RED is written as red.
            obj.put(key, ((LabeledObject)value).name().toLowerCase());
        } else {
            obj.put(key, value);
        }
    }

    public static <T> void putList(@NonNull JSONObject obj, @NonNull String key, @Nullable List<T> value) throws JSONException {
        if (value == null) {
            return;
        }

        JSONArray array = new JSONArray();
        for (T t : value) {
            if (t instanceof JsonSerializable) {
                array.put(((JsonSerializable)t).toJson());
            } else {
                // Other elements, LabeledObject values included, are put unchanged; the
                // lower-cased name conversion applies only in putValue.
                array.put(t);
            }
        }
        obj.put(key, array);
    }

    public static List<String> toStringList(@NonNull JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        List<String> result = new ArrayList<>();
        // Elements are read in index order, so the list keeps the array's order.
        for (int i = 0; i < array.length(); i++) {
            String str = array.getString(i);
            result.add(str);
        }
        return result;
    }

}
