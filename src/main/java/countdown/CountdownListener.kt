package countdown

/**
 * A view that shows a live countdown; CountdownManager calls it once a second with the current
 * time in milliseconds.
 */
interface CountdownListener {
    fun onCountdownTick(now: Long)
}
