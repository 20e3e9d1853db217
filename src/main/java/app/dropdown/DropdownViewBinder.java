/*
 * Single-method contract for receiving the DropdownLayout to bind.
 */
package app.dropdown;

import com.torlanix.ixrorix.order.DropdownLayout;

public interface DropdownViewBinder {
    void setISearchDropdownView(DropdownLayout view);
}
