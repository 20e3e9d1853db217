package app.cms

/**
 * Interface for listening to scroll direction
 */
interface ScrollDirectionListener {
    /**
     * Called on each vertical scroll
     * @param direction 1 when scrolling down, 2 when scrolling up
     */
    fun onScrollDirectionChanged(direction: Int)
}
