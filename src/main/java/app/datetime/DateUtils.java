/*
 * Static date helpers. They parse UTC ISO timestamps to epoch milliseconds, format milliseconds
 * with a pattern in the default locale (optionally in a given zone), read string resources through
 * the app context, and compare times with now. Each call builds its own SimpleDateFormat or
 * Calendar, so no formatter state is shared between calls. The Calendar-based checks use the
 * device's default time zone.
 */
package app.datetime;

import androidx.annotation.Nullable;

import app.resource2.AppContext;
import app.res.StringResources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final int dateFormatYmdAlt = StringResources.date_format_yyyy_mm_dd_1;
    public static final int dateTimeFormatYmdHms = StringResources.date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int dateFormatYmd = StringResources.date_format_yyyy_mm_dd;

    public static long parseIsoDate(@Nullable String isoDateString) throws ParseException {
        // The literal T, the .SSS part and the literal Z are all required, so a value without
        // milliseconds throws ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A null input fails as a ParseException at offset 0 rather than a NullPointerException.
        if (isoDateString == null) {
            throw new ParseException("Date string is null", 0);
        }
        // A non-matching string makes parse throw ParseException, so the 0 fallback is
        // reached only if parse returns null.
        Date date = format.parse(isoDateString);
        return date != null ? date.getTime() : 0;
    }

    public static Long currentTimeMillis(){
        return System.currentTimeMillis();
    }

    public static String formatDate(long timestamp, String format) {
        Date date = new Date();
        date.setTime(timestamp);
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String formatDateInZone(long timestamp, String format, TimeZone timezone) {
        Date date = new Date();
        date.setTime(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());

        // With a null zone, the formatter keeps the default time zone, giving the same result as
        // formatDate.
        if (timezone != null) {
            simpleDateFormat.setTimeZone(timezone);
        }

        return simpleDateFormat.format(date);
    }

    public static String getDefaultDateText() {
        return getStringById(dateFormatYmd);
    }

    /**
     * Resolves through the app context singleton, which must already hold a context.
     */
    public static String getStringById(int resourceId) {
        return AppContext.getInstance().getContext().getString(resourceId);
    }

    public static boolean isDifferentDay(@Nullable Long timestamp) {
        if (timestamp == null) {
            // A missing timestamp counts as a different day.
            return true;
        }

        Calendar today = Calendar.getInstance();
        int dayOfYearNow = today.get(Calendar.DAY_OF_YEAR);

        Calendar targetDay = Calendar.getInstance();
        targetDay.setTimeInMillis(timestamp);
        int dayOfYearTimestamp = targetDay.get(Calendar.DAY_OF_YEAR);

        // Both the day of the year and the year are compared, so the same date in a different year
        // counts as a different day.
        return dayOfYearNow != dayOfYearTimestamp || today.get(Calendar.YEAR) != targetDay.get(Calendar.YEAR);
    }

    public static boolean isNowBetween(long start, long end) {
        Date now = new Date();
        // Both ends are inclusive: with start 100 and end 200, a current time of 200 returns true.
        return now.getTime() >= start && now.getTime() <= end;
    }

    public static boolean isBeforeDaysFromNow(long timestamp, int days) {
        Calendar calendar = Calendar.getInstance();
        // The cutoff is now plus days. With days = 7, any time before a week from now, including
        // every past time, returns true; a negative days moves the cutoff into the past.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return timestamp < calendar.getTimeInMillis();
    }

}
