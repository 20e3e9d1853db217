package formatting

import android.content.Context

/**
 * Formats lists of names for dialog messages.
 */
object TextFormatter {

    /**
     * The gift names one per line, in list order.
     */
    fun format(context: Context, gifts: List<String>): String = gifts.joinToString("\n")
}
