/*
 * Shows search results in a SearchResultFragment, either from a system search intent or from
 * keyword and type extras. onCreate picks the keyword and type, and for a system search it records
 * the query in SearchHistory. It also copies the shipping type from the APP_DATA bundle onto the
 * activity's own intent. showSearchResults then reads that extra back when it builds the fragment
 * argument.
 */
package com.torlanix.search

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.search.result.SearchResultFragment
import com.torlanix.search.result.SearchResultFragmentArgument
import navigation.FragmentLauncher
import search.SearchHistory
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

class SearchViewNavContentsActivity : NyBaseDrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.searchview_nav_contents)

        setSupportActionBar(findViewById<Toolbar>(ViewIds.activity_main_toolbar))

        // Only the non-search branch uses this; a system search always gets the search-type string
        // resource instead.
        val searchType = intent.getStringExtra("com.torlanix.searchview.SEARCH_TYPE")

        val intentAction = intent.action
        if (Intent.ACTION_SEARCH == intentAction) {
            // Get the search query
            val searchWord = intent.getStringExtra(SearchManager.QUERY)
            val searchHistory = SearchHistory(this)
            // Throws if the search intent carries no query.
            searchHistory.addHistory(searchWord!!)

            val appData = intent.getBundleExtra(SearchManager.APP_DATA)
            val shippingType = appData?.getString("com.torlanix.search.SHIPPING_TYPE")
            // showSearchResults reads shipping type from the intent, not a parameter, so it must
            // be stored here first; a missing APP_DATA stores null, later turned into "".
            intent.putExtra("com.torlanix.search.SHIPPING_TYPE", shippingType)

            showSearchResults(searchWord, getString(StringIds.fa_search_type_search))
        } else {
            // The keyword extra must be present, because showSearchResults applies !! to it.
            showSearchResults(intent.getStringExtra("com.torlanix.searchview.SEARCH_KEYWORD"), searchType)
        }
    }

    override fun onStart() {
        super.onStart()

        showMessage(getString(StringIds.ga_screen_name_search_page))
    }

    fun showSearchResults(searchWord: String?, searchType: String?) {

        val builder = FragmentLauncher()
        val shippingType = intent.getStringExtra("com.torlanix.search.SHIPPING_TYPE")
        val fragment = SearchResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "com.torlanix.search.result.ARG",
                    SearchResultFragmentArgument(
                        searchWord!!,
                        "",
                        shippingTypes = shippingType ?: "",
                    )
                )
                putString("com.torlanix.extra.searchType", searchType)
            }
        }
        builder.fragment = fragment
        // The container id must exist in the layout set by setContentView, so this runs only after
        // onCreate's layout step.
        builder.containerId = ViewIds.result_layout_fragment
        builder.prepare()
        builder.launch(this)
    }
}
