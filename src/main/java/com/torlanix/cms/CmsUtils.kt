package com.torlanix.cms

import android.content.Context
import android.view.View
import sharing.ShareDialogData

/**
 * Helpers of the CMS pages.
 */
object CmsUtils {
    /**
     * Hides the page's progress bar and opens the share sheet with the page's link.
     */
    fun share(url: String, progressBar: View, context: Context) {
        progressBar.visibility = View.GONE
        ShareDialogData.Builder().run {
            this.url = url
            build()
        }.show(context)
    }
}
