package app.navigation2

import android.util.Log
import android.view.View
import com.torlanix.navigationpage.NavigationPageFragment
import sharing.ShareType
import sharing.ShareUrlBuilder
import kotlinx.coroutines.CancellationException

/**
 * Shows the progress bar and requests a share link for the home page
 */
suspend fun NavigationPageFragment.shareLink() {
    // The bar stays visible until the short link arrives and the observer hides it.
    progressBar.visibility = View.VISIBLE
    try {
        viewModel.createShortLink(
            ShareUrlBuilder().buildShareUrlForId(ShareType.Home, "")
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("shareLink", "Short link creation failed", e)
    }
}
