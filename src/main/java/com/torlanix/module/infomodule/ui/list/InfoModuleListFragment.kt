/*
 * Shows a paged list of the entries whose type the arguments give. Page 0 loads when the view is
 * first created, and the next page loads whenever the list is scrolled far enough that its last
 * item shows. loadPage records the page index and sets isLoading before it asks the presenter.
 * Results come back through the InfoModuleListView callbacks (init, add, showEmpty, popError), and
 * each of them clears isLoading. hasMore turns false on an empty follow-up page or on showEmpty,
 * which stops any further loads.
 */
package com.torlanix.module.infomodule.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.infomodule.ui.InfoModuleItemClickListener
import app.infomodule.ui.InfoModuleListFragmentPresenter
import app.infomodule.ui.InfoModuleListFragmentRepo
import app.infomodule.ui.InfoModuleListView
import app.resource3.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import infolist.InfoModuleListAdapter
import infomodel.InfoModuleItem

/**
 * The shop's articles, albums or videos (the type the arguments name), a page at a time: the next
 * page loads when the list is scrolled to its end. A tap opens the entry.
 */
class InfoModuleListFragment : ActionBarFragment(), InfoModuleListView {

    /** Where the screens opened from this list were reached from. */
    @JvmField
    var navigationSource: String? = null

    private val presenter = InfoModuleListFragmentPresenter(InfoModuleListFragmentRepo())
    private val adapter = InfoModuleListAdapter()
    private var infoModuleType: String = ""
    private var actionBarTitle: String? = null
    private var pageIndex = 0
    private var isLoading = false
    private var hasMore = true

    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        infoModuleType = args.getString(ARG_TYPE).orEmpty()
        actionBarTitle = args.getString(ARG_ACTIONBAR_TITLE)
        // Screens opened from this list are tagged with the list's type as their source.
        navigationSource = infoModuleType
        // Must be set before the first fetch in onViewCreated, so that the presenter has a view to
        // report to.
        presenter.view = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.infomodule_list_layout, container, false)
        progressBar = rootView.findViewById(R.id.infomodule_list_progressbar)
        emptyView = rootView.findViewById(R.id.infomodule_list_empty)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.infomodule_list_recyclerview)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        adapter.onItemClickListener = InfoModuleItemClickListener(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A new page is asked for only when no request is running, more pages remain and
                // the last adapter item is visible. For example, with 20 items, position 19 coming
                // into view asks for pageIndex + 1. isLoading keeps later scroll events from
                // starting a second request.
                if (!isLoading && hasMore && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    loadPage(pageIndex + 1, true)
                }
            }
        })
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBarTitle?.let { setActionBarTitle(it) }
        // The adapter outlives the view, so a recreated view that still has items skips reloading
        // page 0.
        if (adapter.itemCount == 0) {
            loadPage(0, false)
        }
    }

    private fun loadPage(index: Int, isLoadMore: Boolean) {
        isLoading = true
        // pageIndex moves before the request is answered, so that popError can step it back.
        pageIndex = index
        presenter.fetchListData(index, infoModuleType, isLoadMore)
    }

    override fun init(list: List<InfoModuleItem>) {
        isLoading = false
        progressBar.visibility = View.GONE
        emptyView.visibility = View.GONE
        // Replaces the adapter's items, as for a first page.
        adapter.setItems(list)
    }

    override fun add(list: List<InfoModuleItem>?) {
        isLoading = false
        // A null or empty follow-up page means the end was reached, and the scroll listener stops
        // asking.
        if (list.isNullOrEmpty()) {
            hasMore = false
        } else {
            adapter.addItems(list)
        }
    }

    override fun showEmpty() {
        isLoading = false
        hasMore = false
        progressBar.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    override fun popError(message: String?) {
        // A failed request steps the index back so that the next scroll retries the same page. If
        // page 3 fails, pageIndex drops to 2 and the next trigger asks for 3 again. Page 0 is
        // never decremented.
        if (isLoading && pageIndex > 0) pageIndex--
        isLoading = false
        progressBar.visibility = View.GONE
        // A detached fragment has no context and shows nothing; a null message falls back to the
        // generic data error.
        context?.let { Toast.makeText(it, message ?: getString(R.string.data_error), Toast.LENGTH_SHORT).show() }
    }

    companion object {
        const val ARG_TYPE = "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type"
        const val ARG_ACTIONBAR_TITLE =
            "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle"
    }
}
