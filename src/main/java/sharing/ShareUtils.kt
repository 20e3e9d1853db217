package sharing

import android.content.Intent
import com.torlanix.base.views.dialog.LoadingDialogFragment
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.createShortLink

/**
 * Sharing through the system share sheet.
 */
object ShareUtils {

    /**
     * The short link of [shareable]'s page; [loadingFragment] shows while it is made and is
     * dismissed after.
     */
    suspend fun getShareLink(loadingFragment: LoadingDialogFragment, shareable: ShareContent.Shareable): String =
        try {
            createShortLink(DynamicLinkParameters(shareable.createLink()))
        } finally {
            loadingFragment.dismissAllowingStateLoss()
        }

    /** The share sheet for [shareable]: its title and its [ShareContent.Shareable.shareLink]. */
    fun getShareIntent(shareable: ShareContent.Shareable): Intent {
        val text = listOf(shareable.title, shareable.shareLink).filterNot { it.isNullOrBlank() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, shareable.title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        return Intent.createChooser(send, null)
    }
}
