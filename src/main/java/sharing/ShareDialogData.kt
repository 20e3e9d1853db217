package sharing

import android.content.Context
import android.content.Intent

/**
 * What the share sheet offers: a [title] (also the subject of an e-mail), a [text] and the [link]
 * being shared. Build it with [Builder]; [show] opens the system share sheet.
 */
class ShareDialogData private constructor(
    val title: String?,
    val text: String?,
    val link: String?,
    val brandId: String?
) {

    /** The shared text: title, text and link, each on its own line, the empty ones left out. */
    val shareText: String
        get() = listOf(title, text, link).filterNot { it.isNullOrBlank() }.joinToString("\n")

    /** Opens the system share sheet from [context]; nothing happens without a context. */
    fun show(context: Context?) {
        context ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        val chooser = Intent.createChooser(send, null)
        // A context other than an activity needs a task to start the share sheet in.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    fun share(context: Context?) = show(context)

    /**
     * Collects the parts of a [ShareDialogData]. The callers name the parts in several ways:
     * [description], [content] and [message] are the [text]; [url] and [shoppingShareLink] are
     * the [link].
     */
    class Builder {
        @JvmField
        var title: String? = null

        @JvmField
        var text: String? = null

        @JvmField
        var link: String? = null

        @JvmField
        var brandId: String? = null

        var description: String?
            get() = text
            set(value) {
                text = value
            }

        var content: String?
            get() = text
            set(value) {
                text = value
            }

        var message: String?
            get() = text
            set(value) {
                text = value
            }

        var url: String?
            get() = link
            set(value) {
                link = value
            }

        var shoppingShareLink: String?
            get() = link
            set(value) {
                link = value
            }

        fun setTitle(title: String?): Builder = apply { this.title = title }

        fun setLink(link: String?): Builder = apply { this.link = link }

        fun build(): ShareDialogData = ShareDialogData(title, text, link, brandId)
    }
}
