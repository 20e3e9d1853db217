package fbcomponent

/**
 * Facebook settings the network layer needs: the host of the Graph API.
 */
class FbComponent private constructor(val graphApiDomain: String) {

    companion object {
        private val instance = FbComponent("graph.facebook.com")

        @JvmStatic
        fun getInstance(): FbComponent = instance
    }
}
