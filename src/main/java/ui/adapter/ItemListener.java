/*
 * Callback receiving a clicked item and its position in the adapter.
 */
package ui.adapter;

public interface ItemListener<D> {
    void onItemClick(D data, int position);
}
