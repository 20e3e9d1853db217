package app.zenmetix;

import com.torlanix.event.BrivanorSettingDatePicker;

/**
 * Shows the date picker a date field of the member form asks for.
 */
public interface DatePickListener {
    void onDatePickerClick(BrivanorSettingDatePicker view);
}
