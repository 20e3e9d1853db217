/*
 * Opens the date picker for a MaskEditText by passing the form's service the current text, split
 * on dashes into three numbers. hasYear is passed through unchanged.
 */
package brivanor;

import android.view.View;
import android.widget.EditText;

import com.torlanix.event.BrivanorSettingDatePicker;
import com.torlanix.brivanor.ui.MaskEditText;
import com.torlanix.membercard.MemberCardFormBuilder;

public class DatePickerClickListener implements
        View.OnClickListener {

    public final MemberCardFormBuilder fragment;
    public final boolean hasYear;
    public DatePickerClickListener(MemberCardFormBuilder fragment, boolean hasYear) {
        this.fragment = fragment;
        this.hasYear = hasYear;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a MaskEditText, or the cast throws.
        EditText textField = (MaskEditText) v;
        // Null or empty text starts the picker with all three values at zero.
        if (textField.getText() == null || textField.getText().toString().isEmpty()) {
            fragment.getService().onDatePickerClick(new BrivanorSettingDatePicker(textField, 0, 0, 0, hasYear));
        } else {

            // Example: "1990-05-21" gives 1990, 5, 21, while "05-21" gives 5, 21, 0. Any other
            // part count gives zeros, and a part that is not a number makes Integer.valueOf throw.
            String[] date = textField.getText().toString().split("-");

            if (date.length == 3) {
                fragment.getService().onDatePickerClick(new BrivanorSettingDatePicker(textField, Integer.valueOf(date[0]), Integer.valueOf(date[1]), Integer.valueOf(date[2]), this.hasYear));
            } else if (date.length == 2) {
                fragment.getService().onDatePickerClick(new BrivanorSettingDatePicker(textField, Integer.valueOf(date[0]), Integer.valueOf(date[1]), 0, this.hasYear));
            } else {
                fragment.getService().onDatePickerClick(new BrivanorSettingDatePicker(textField, 0, 0, 0, this.hasYear));
            }
        }
    }
}
