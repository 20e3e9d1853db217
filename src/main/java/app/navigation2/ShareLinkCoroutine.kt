package app.navigation2

import android.view.View
import com.torlanix.navigationpage.NavigationPageFragment
import sharing.ShareType
import sharing.ShareUrlBuilder

/**
 * Shows the progress bar and requests a share link for the home page
 */
suspend fun NavigationPageFragment.shareLink() {
    // The bar stays visible until the short link arrives and the observer hides it.
    progressBar.visibility = View.VISIBLE
    viewModel.createShortLink(
        ShareUrlBuilder().buildShareUrlForId(ShareType.Home, "")
    )
}
