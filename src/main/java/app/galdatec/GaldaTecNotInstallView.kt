package app.galdatec

/**
 * The notice shown when the GaldaTec payment app is not installed; its button goes to [Listener].
 */
object GaldaTecNotInstallView {

    interface Listener {
        fun onButtonClick()
    }
}
