/*
 * Click listener that toggles the DropdownLayout it holds on every click.
 */
package app.dropdown;

import android.view.View;

import com.torlanix.ixrorix.order.DropdownLayout;

public class DropdownClickListener implements View.OnClickListener {

    public final DropdownLayout dropdownLayout;

    public DropdownClickListener(DropdownLayout dropdownLayout) {
        this.dropdownLayout = dropdownLayout;
    }

    @Override
    public void onClick(View v) {
        // The toggle is animated and receives null as its only argument.
        this.dropdownLayout.animateToggle(null);
    }

}
