/*
 * Implementers get no default bodies, so each must handle pause, view teardown, refresh, resume
 * and stop.
 */
package app.cms

/**
 * 頁面生命週期的回呼介面
 */
interface PageLifecycleListener {
    fun onPause()

    fun onDestroyView()

    fun onRefresh()

    fun onResume()

    fun onStop()
}
