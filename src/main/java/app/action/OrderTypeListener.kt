package app.action

/**
 * Told which sort order the user picked in the order sheet.
 */
interface OrderTypeListener<T> {
    fun onSortModeClick(uiModel: T)
}
