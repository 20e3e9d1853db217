package navigation

import android.os.Bundle

/**
 * Route arguments that write themselves into the Bundle the target screen reads back.
 */
interface BundleArgs {
    fun toBundle(): Bundle
}
