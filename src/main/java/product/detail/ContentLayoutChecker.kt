package product.detail

import android.view.View

/**
 * Run after a review's content is laid out: shows the "more" view while the collapsed content is
 * cut short, and hides it once everything fits.
 */
class ContentLayoutChecker(private val holder: ReviewViewHolder) : Runnable {
    override fun run() {
        val layout = holder.content.layout ?: return
        val lines = layout.lineCount
        val isCut = lines > 0 && layout.getEllipsisCount(lines - 1) > 0
        holder.contentMore.visibility = if (isCut) View.VISIBLE else View.GONE
    }
}
