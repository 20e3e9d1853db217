/*
 * A function object applied to an ActivityBuilder that sets flags, so the started activity stays
 * out of recents and an existing instance is brought to the front.
 */
package search

import android.content.Intent
import navigation.ActivityBuilder

object ActivityConfigurer : (ActivityBuilder) -> Unit {

    override fun invoke(builder: ActivityBuilder) = with(builder) {
        setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        Unit
    }
}
