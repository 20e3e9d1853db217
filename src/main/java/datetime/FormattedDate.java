package datetime;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.TimeZone;

import app.datetime.DateUtils;

/**
 * A server date as the app shows it: the default date text in the zone the date carries, so the
 * day shown does not depend on the device zone.
 */
public class FormattedDate {

    private final TorlanixDate date;

    public FormattedDate(TorlanixDate date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return DateUtils.formatDateInZone(date.getTimeLong(), DateUtils.getDefaultDateText(), TimeZone.getTimeZone("GMT" + date.getTimezone()));
    }
}
