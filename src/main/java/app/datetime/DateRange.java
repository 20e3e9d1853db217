/*
 * Formats one instant, or a start and end pair, as text at a fixed GMT offset. The offset is
 * "+0800" unless it is taken from the given date object. In toString, the flags pick a pattern,
 * and later checks override earlier ones: time only beats seconds, which beats minutes, which
 * beats date only. The result is also stored in formatted.
 */
package app.datetime;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateRange {

    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public final static SimpleDateFormat dateTimeSecFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * The separator here is a full-width colon, so output looks like "08：00".
     */
    public final static SimpleDateFormat timeOnlyFormat = new SimpleDateFormat("HH：mm");
    public final boolean isRange;
    public boolean useDateTime = false;
    public boolean useDateTimeSec = false;
    public boolean useTimeOnly = false;
    @NonNull
    public final Date startDate;
    @Nullable
    public final Date endDate;
    public String formatted = null;
    public String timezone = "+0800";

    public DateRange(long startDate) {
        isRange = false;
        this.startDate = new Date(startDate);
        this.endDate = null;
    }

    public DateRange(long startDate, long endDate) {
        isRange = true;
        this.startDate = new Date(startDate);
        this.endDate = new Date(endDate);
    }

    /**
     * The offset comes from the date object; the two-argument constructor below uses only the
     * start's offset.
     */
    public DateRange(TorlanixDate torlanixDate) {
        isRange = false;
        this.startDate = new Date(torlanixDate.getTimeLong());
        this.endDate = null;
        this.timezone = torlanixDate.getTimezone();
    }

    public DateRange(TorlanixDate torlanixDate, TorlanixDate end) {
        isRange = true;
        this.startDate = new Date(torlanixDate.getTimeLong());
        this.endDate = new Date(end.getTimeLong());
        this.timezone = torlanixDate.getTimezone();
    }

    /**
     * Returns this so it can be chained; the other two flags have no setter and are set through
     * their public fields.
     */
    public DateRange withDateTime() {
        useDateTime = true;
        return this;
    }

    @Override
    public String toString() {
        SimpleDateFormat format = dateFormat;
        if (useDateTime) {
            format = dateTimeFormat;
        }

        if (useDateTimeSec) {
            format = dateTimeSecFormat;
        }

        if (useTimeOnly) {
            format = timeOnlyFormat;
        }

        String timezonePrefix = "GMT";
        // The shared formatter's zone is set again on each call, so a zone left by another
        // instance does not carry over. Example: "+0800" becomes GMT+0800, and time 0 formats as
        // "1970/01/01", or "1970/01/01 08:00" with dateTime.
        format.setTimeZone(TimeZone.getTimeZone(timezonePrefix + timezone));
        String startDateString = format.format(startDate);
        // A range joins both ends with " ~ ", for example "1970/01/01 ~ 1970/01/02".
        this.formatted = isRange ? String.format("%s ~ %s", startDateString, format.format(endDate)) : startDateString;
        return this.formatted;
    }


}
