package applink

import android.os.Handler
import android.os.Looper

/**
 * Where deferred app links (the link that brought a new install, read from Facebook) are handed
 * on: [dispatcher] posts each result to the main thread.
 */
class AppLinkManager private constructor() {

    val dispatcher: Handler = Handler(Looper.getMainLooper())

    companion object {
        private val instance = AppLinkManager()

        @JvmStatic
        fun getInstance(): AppLinkManager = instance
    }
}
