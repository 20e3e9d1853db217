/*
 * Web view fragment for the full review list; on creation it uses one localized title as its own
 * custom title and, if the fragment is attached, as the hosting activity's title.
 */
package com.torlanix.product

import android.os.Bundle
import app.resources.StringIds
import com.torlanix.web.WebViewWithControlsFragment

class ProductAllReviewFragment : WebViewWithControlsFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getString(StringIds.product_salepage_review_all_review_list_title).let {
            customTitle = it
            activity?.title = it
        }
    }
}
