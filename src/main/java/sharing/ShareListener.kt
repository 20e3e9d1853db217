package sharing

/**
 * A share menu listener whose screens name the tap [onShareClick].
 */
interface ShareListener : share.ShareListener {

    fun onShareClick()

    override fun onShare() = onShareClick()
}
