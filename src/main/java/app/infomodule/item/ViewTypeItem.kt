/*
 * Rows implement this to report an integer view type.
 */
package app.infomodule.item

interface ViewTypeItem<T> {
    fun getViewType(): Int
}
