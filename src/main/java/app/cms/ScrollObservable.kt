/*
 * Lets publishers such as CmsScrollListener notify registered observers of visible-range changes,
 * lifecycle events and item updates.
 */
package app.cms

import androidx.lifecycle.Lifecycle

interface ScrollObservable {
    interface ScrollObserver {
        /**
         * 回傳行動裝置用戶的第一項顯示以及最後一項顯示
         */
        fun onVisibleRangeChanged(startIndex: Int, endIndex: Int)

        /**
         * 回傳生命週期事件
         */
        fun onLifecycleEvent(lifecycle: Lifecycle.Event)

        /**
         * 回傳更新後的 items
         */
        fun onItemsChanged(items: List<app.cms2.CmsItem<*>>)
    }

    fun addObserver(observer: ScrollObserver)

    /**
     * Exposed as a mutable ArrayList, so callers can iterate it and also change it directly.
     */
    val observers: ArrayList<ScrollObserver>
}
