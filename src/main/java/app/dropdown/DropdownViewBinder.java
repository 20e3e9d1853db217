package app.dropdown;

import com.torlanix.ixrorix.order.DropdownView;

/**
 * Receives the dropdown view that an implementor should drive.
 */
public interface DropdownViewBinder {
    void setISearchDropdownView(DropdownView view);
}
