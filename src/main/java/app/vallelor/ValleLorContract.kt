package app.vallelor

/**
 * The presenter of the point-exchange entry: on resume it decides whether the entry shows.
 */
interface ValleLorContract {
    fun onResume()
}
