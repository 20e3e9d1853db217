/*
 * Writes a picked year and month into a text field as a zero-padded "YYYY-MM" string. The kind set
 * by the constructor selects the target: either an EditText directly, or the EditText returned by
 * a BrivanorSettingDatePicker. The picked day is ignored in both cases.
 */
package app.zenmetix;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Locale;

import com.torlanix.event.BrivanorSettingDatePicker;
import com.torlanix.brivanor.BrivanorSettingFragment;
import com.torlanix.brivanor.BrivanorStoreMemberBindingFragment;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 for an EditText target and 1 for a setting date picker; fixed at construction and used to
     * cast target back.
     */
    public final int kind;
    public final Object target;

    public DatePickedListener(EditText editText) {

        kind = 0;
        this.target = editText;
    }

    public DatePickedListener(BrivanorSettingDatePicker brivanorSettingDatePicker) {

        kind = 1;
        this.target = brivanorSettingDatePicker;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month,
                          int dayOfMonth) {
        switch (kind) {
            case 0:
                EditText editText = (EditText) target;
                // Both branches write year and one-based month, the order the field is read back
                // in, so picking month index 3 of 2020 gives "2020-04".
                editText.setText(String.format(Locale.US, "%04d-%02d", year, month + 1));
                return;
            // Any kind other than 0 takes the date-picker path.
            default:
                BrivanorSettingDatePicker brivanorSettingDatePicker = (BrivanorSettingDatePicker) target;
                brivanorSettingDatePicker.getEditText().setText(String.format(Locale.US, "%04d-%02d", year, month + 1));
        }
    }
}
