/*
 * Builds the search page. onCreate makes one SearchHistory and passes it, with a SearchRepository,
 * to the SearchViewModel's factory, so the model and openResults both work on that history.
 * onCreateView wires up the toolbar, the search box and the list, and observes the model's uiState
 * and liveItems for the life of the view. Taps on history or suggestion rows go through
 * openResults, which records the keyword before it navigates, while the more and clear rows call
 * back into the model. onStart reloads the default items only while queryState is still 0.
 */
package com.torlanix.search

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorResources
import app.resources.StringIds
import app.theme.ColorUtils
import app.theme.ThemeManager
import app.theme.ViewUtils
import app.util2.Navigator
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import search.ClickDispatcher
import search.SearchAdapter
import search.SearchHistory
import search.SearchObserver
import search.SearchQueryListener
import search.SearchRepository
import search.SearchViewModel
import search.SearchViewModelFactory
import search.item.ClearHistoryItem
import search.item.HistoryItem
import search.item.SearchItem
import search.item.SearchMoreItem
import search.item.SearchSuggestItem

/**
 * The search page: a search box over the latest searches, the keywords suggested for what is typed
 * and the shop's popular keywords. Picking a keyword or submitting the box opens its results.
 */
class SearchPageFragment : ActionBarFragment() {

    lateinit var searchViewModel: SearchViewModel

    lateinit var recyclerView: RecyclerView

    lateinit var progressBar: ProgressBar

    val adapter = SearchAdapter()

    /** 0 while the box is empty, [activeState] once something is typed. */
    var queryState = 0

    val activeState = 1

    private lateinit var searchHistory: SearchHistory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view model so that the factory and openResults share this same
        // instance.
        searchHistory = SearchHistory(requireContext())
        // The provider returns the model already stored for this fragment when there is one, and
        // uses the factory only to create it.
        searchViewModel = ViewModelProvider(
            this,
            SearchViewModelFactory(requireActivity().application, SearchRepository(), searchHistory)
        )[SearchViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.search_page, container, false)
        recyclerView = root.findViewById(R.id.search_page_recycler_view)
        progressBar = root.findViewById(R.id.search_page_progress_bar)

        val toolbar = root.findViewById<Toolbar>(R.id.search_page_toolbar)
        toolbar.navigationIcon = ViewUtils.createDefaultIconDrawable(
            toolbar.context, StringIds.icon_hamburger,
            ThemeManager.getInstance().getSubThemeColor(ColorUtils.naviIconBackgroundColor(), ColorResources.default_sub_theme_color)
        )
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, toolbar))

        val searchView = root.findViewById<SearchView>(R.id.search_page_search_view)
        // Without a search service the box simply gets no searchable info, and nothing fails.
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        searchManager?.getSearchableInfo(ComponentName(requireContext(), SearchViewNavContentsActivity::class.java))?.let {
            searchView.setSearchableInfo(it)
        }
        searchView.setOnQueryTextListener(SearchQueryListener(this))
        // A non-empty keyword passed in the arguments fills the box without submitting it, because
        // the second argument is false.
        arguments?.getString("com.torlanix.searchview.SEARCH_KEYWORD")?.takeIf { it.isNotEmpty() }?.let {
            searchView.setQuery(it, false)
        }

        adapter.listener = object : SearchAdapter.SearchItemListener {
            override fun onItemClick(item: SearchItem<*>, position: Int) {
                // History and suggestion rows open results, and the more and clear rows act on the
                // model. Any other item does nothing.
                when (item) {
                    is HistoryItem -> openResults(item.keyword)
                    is SearchSuggestItem -> openResults(item.keyword)
                    is SearchMoreItem -> searchViewModel.toggleMoreHistory()
                    is ClearHistoryItem -> searchViewModel.clearHistory()
                    else -> Unit
                }
            }

            override fun onKeywordClick(keyword: String) {
                openResults(keyword)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The two observers differ only in their second argument: 0 for uiState and 1 for
        // liveItems. Because they are bound to viewLifecycleOwner, updates stop when the view is
        // destroyed.
        searchViewModel.uiState.observe(viewLifecycleOwner, SearchObserver(this, 0))
        searchViewModel.liveItems.observe(viewLifecycleOwner, SearchObserver(this, 1))
        return root
    }

    override fun onStart() {
        super.onStart()
        // While a query is in progress the items on screen are kept. Otherwise every start reloads
        // the default items.
        if (queryState == 0) {
            searchViewModel.loadDefaultItems()
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(getString(StringIds.ga_screen_name_search_page))
    }

    /** Keeps [keyword] in the history and opens its results. */
    private fun openResults(keyword: String) {
        // Recorded first, so the keyword is already in the history when the user returns to this
        // page.
        searchHistory.addHistory(keyword)
        Navigator.openSearchResult(activity, keyword, null, getString(StringIds.fa_search_type_search))
    }
}
