package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Route arguments that write themselves into the Bundle the target screen reads back (by navArgs(),
 * through the args class's static fromBundle).
 */
interface BundleArgs : NavArgs {
    fun toBundle(): Bundle
}
