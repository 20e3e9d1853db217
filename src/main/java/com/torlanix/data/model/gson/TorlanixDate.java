package com.torlanix.data.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A date as the server writes it, "/Date(1500000000000+0800)/": the milliseconds since the epoch
 * and the zone offset that the date is shown in. Gson reads it through {@link Deserializer};
 * {@link com.torlanix.data.gson.TorlaNixDateSerializer} writes it back in the same form.
 */
@JsonAdapter(TorlanixDate.Deserializer.class)
public class TorlanixDate implements Parcelable {

    private static final Pattern DATE_PATTERN = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{2}:?\\d{2})?\\)/");

    /**
     * The text as read, e.g. "/Date(1500000000000+0800)/"; may be empty for a date made in the app.
     */
    private String mDateString;

    /**
     * The milliseconds since the epoch, as text.
     */
    private String mTime;

    /**
     * The zone offset, e.g. "+0800", shown with a "GMT" prefix.
     */
    private String mTimezone;

    public TorlanixDate() {
        this("", "0", "");
    }

    public TorlanixDate(String dateString, String time, String timezone) {
        mDateString = dateString;
        mTime = time;
        mTimezone = timezone;
    }

    /**
     * Reads "/Date(millis+zone)/"; text in any other form gives the epoch.
     */
    public static TorlanixDate parse(String dateString) {
        if (dateString != null) {
            Matcher matcher = DATE_PATTERN.matcher(dateString.trim());
            if (matcher.matches()) {
                String timezone = matcher.group(2);
                return new TorlanixDate(dateString, matcher.group(1), timezone == null ? "" : timezone);
            }
        }
        return new TorlanixDate(dateString == null ? "" : dateString, "0", "");
    }

    public String getDateString() {
        return mDateString;
    }

    /**
     * The milliseconds since the epoch, as text.
     */
    public String getTime() {
        return mTime;
    }

    /**
     * The milliseconds since the epoch; 0 when the time is not a number.
     */
    public long getTimeLong() {
        try {
            return Long.parseLong(mTime);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getTimezone() {
        return mTimezone;
    }

    /**
     * What stands between "/Date(" and ")/": the milliseconds, then the zone offset when there is one.
     */
    public String getRaw() {
        if (mDateString != null) {
            Matcher matcher = DATE_PATTERN.matcher(mDateString.trim());
            if (matcher.matches()) {
                return mDateString.trim().substring(6, mDateString.trim().length() - 2);
            }
        }
        return mTime;
    }

    @Override
    public String toString() {
        return mDateString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDateString);
        dest.writeString(mTime);
        dest.writeString(mTimezone);
    }

    protected TorlanixDate(Parcel in) {
        mDateString = in.readString();
        mTime = in.readString();
        mTimezone = in.readString();
    }

    public static final Creator<TorlanixDate> CREATOR = new Creator<TorlanixDate>() {
        @Override
        public TorlanixDate createFromParcel(Parcel source) {
            return new TorlanixDate(source);
        }

        @Override
        public TorlanixDate[] newArray(int size) {
            return new TorlanixDate[size];
        }
    };

    /**
     * Reads a date from its "/Date(...)/" text.
     */
    public static class Deserializer implements JsonDeserializer<TorlanixDate> {
        @Override
        public TorlanixDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json == null || json.isJsonNull()) {
                return null;
            }
            return parse(json.getAsString());
        }
    }
}
