package app.login3

import io.reactivex.functions.Consumer

/**
 * Receives the combined post-login result; LoginSuccessZipFunction has done all its work, so the
 * value (carrying no data) is not used.
 */
internal object LoginResultConsumer : Consumer<Any> {
    override fun accept(result: Any) = Unit
}
