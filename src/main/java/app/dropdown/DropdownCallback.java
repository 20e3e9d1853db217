/*
 * Two argument-free callbacks, one for selecting an item and one for dismissal.
 */
package app.dropdown;

public interface DropdownCallback {
    void onItemSelected();
    void onDismiss();
}
