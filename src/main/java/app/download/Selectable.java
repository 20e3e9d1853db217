/*
 * Exposes whether an item is currently checked.
 */
package app.download;

public interface Selectable {

	boolean isChecked();
}
