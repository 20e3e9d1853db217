/*
 * Routes values from observed LiveData sources into a SearchResultFragment's views and view model,
 * with the constructor's `type` choosing which branch handles each value. Each branch casts the
 * value to the one type it expects, so one instance is registered per source. Types 0 to 2 handle
 * the sort order, filter changes and the filter count. Types 3 to 5 handle search results,
 * hot-search tags and the adapter item count. Any other type sets the header title. The branches
 * share the fragment's fields, view model query options and view visibility.
 */
package search2

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.lifecycle.Observer
import app.download.SearchResultTuple
import app.paging.PagingOutput
import app.productcard.ProductCardEntity
import app.res2.R
import app.settings.ShopLanguageSettings
import app.text.spans.appendWithSpans
import app.theme.ThemeManager
import analytics.AnalyticsTracker
import com.torlanix.category.SearchOrderType
import com.torlanix.search.result.SearchResultFragment
import com.torlanix.search.result.SearchResultMode
import com.torlanix.ui.StackLayout

/**
 * The type must match what the observed source emits, because each branch uses an unchecked `as`
 * cast and a mismatched value throws ClassCastException.
 */
class SearchResultObserver(val fragment: SearchResultFragment, val type: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when(type) {
            0 -> {
                val orderType = t as SearchOrderType
                // The order type is stored on the fragment as well as shown on the button, so
                // later searches read the current order from the fragment.
                fragment.orderType = orderType
                fragment.orderByButton.text = orderType.orderTypeString
            }
            1 -> {
                // isLoaded is set to true by SearchViewModelConsumer when filter data arrives.
                // After that, a change only reports a filter-search tracking event with the shop
                // language and refreshes. Before that, the initial search is set up below.
                if (fragment.viewModel.isLoaded) {
                    fragment.viewModel.reportTrackFilterSearch(ShopLanguageSettings(fragment.root.context).getLanguage())
                    fragment.onRefresh()
                } else {
                    fragment.progressBar.visibility = View.VISIBLE

                    // These query options are set before startSearch so the first query uses them.
                    // The type 3 first-page branch sets isResearch back to false.
                    fragment.viewModel.queryOptions.scoreThreshold = 0.8
                    fragment.viewModel.queryOptions.isResearch = true

                    // 發送相關 Event Tracker
                    val uniqueId = AnalyticsTracker.getInstance().createUniqueId()
                    // The same unique id is passed to both tracking calls, so the two events share
                    // it.
                    AnalyticsTracker.getInstance().trackSearch(fragment.context, fragment.searchType, uniqueId)
                    fragment.viewModel.trackSearch(fragment.searchType, uniqueId)

                    // startSearch is called first, then the filter options are requested.
                    fragment.viewModel.startSearch(SearchResultMode.NORMAL, fragment.searchResultType)
                    fragment.viewModel.getSearchFilters()
                }
            }
            2 -> {
                // Show the number of selected filters on the filter button
                val itemCount = t as Int
                val context = fragment.root.context
                when {
                    // With 5 selected filters the label is the filter text plus brackets around
                    // "5" in the red CMS color. With 150 the brackets hold "99+". With 0 or a
                    // negative count the plain label is shown in the black_20 color.
                    itemCount in 1..99 -> {
                        val filterCountText = context.getString(R.string.search_filter) + context.getString(R.string.brackets, itemCount.toString())
                        fragment.filterButton.text = filterCountText
                        fragment.filterButton.setTextColor(ThemeManager.getInstance().getCMSColor(context.getColor(R.color.cms_color_regularRed)))
                    }
                    itemCount >= 100 -> {
                        val filterCountText = context.getString(R.string.search_filter) + context.getString(R.string.brackets, "99+")
                        fragment.filterButton.text = filterCountText
                        fragment.filterButton.setTextColor(ThemeManager.getInstance().getCMSColor(context.getColor(R.color.cms_color_regularRed)))
                    }
                    else -> {
                        fragment.filterButton.text = context.getString(R.string.search_filter)
                        fragment.filterButton.setTextColor(context.getColor(R.color.cms_color_black_20))
                    }
                }
            }
            3 -> {
                // The tuple holds the product list (first), the PagingOutput (second), an append
                // flag as a Boolean (third) and the tracker search text (fourth).
                val pairData = t as SearchResultTuple<*, *, *, *>
                // notify adapter items
                fragment.swipeRefreshLayout?.run {
                    isRefreshing = false
                    fragment.progressBar.visibility = View.GONE
                    // When the append flag is true, a further page is loaded. Its items are
                    // appended only, and the count title and empty state are left as they are.
                    if (pairData.third as Boolean) {
                        // Add new items
                        @Suppress("UNCHECKED_CAST")
                        val itemData = pairData.first as List<ProductCardEntity>
                        if (itemData.isNotEmpty()) {
                            fragment.categoryMode.addItems(itemData)
                        }
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val itemData = pairData.first as List<ProductCardEntity>
                        val responseObjectList = pairData.second as PagingOutput
                        val trackerSearchText = pairData.fourth as String

                        // 結束研究分類
                        fragment.viewModel.queryOptions.isResearch = false
                        fragment.bottomLayoutLazy.value.visibility = View.VISIBLE
                        if (itemData.isNotEmpty()) {
                            // 有搜尋結果，更新結果筆數、商品列表
                            this.visibility = View.VISIBLE
                            fragment.recyclerView.setHasHeaderPicture(true)
                            fragment.decoration?.hasHeaderView = true
                            val countTitleTextView: TextView = fragment.countTitleLazy.value
                            // The title is built as head text, then the total count in a fixed
                            // color, then end text. For example, a totalLength of 42 gives the
                            // head string, a colored "42", then the end string.
                            val countTitle = SpannableStringBuilder()
                            countTitle.appendWithSpans(fragment.resources.getString(R.string.search_salepage_count_head),
                                    ForegroundColorSpan(fragment.resources.getColor(R.color.cms_color_black_20, null)))
                            countTitle.appendWithSpans(responseObjectList.totalLength.toString(),
                                    ForegroundColorSpan(Color.parseColor("#ff5353")))
                            countTitle.appendWithSpans(fragment.resources.getString(R.string.search_salepage_count_end),
                                    ForegroundColorSpan(fragment.resources.getColor(R.color.cms_color_black_20, null)))
                            countTitleTextView.text = countTitle
                            // The count item is updated before the products are added to the
                            // category mode.
                            fragment.categoryMode.updateCountItem(objectCount = responseObjectList.totalLength)
                            fragment.categoryMode.addItems(itemData)
                            fragment.hotSuggestLayout.visibility = View.GONE
                            fragment.emptyImageView.visibility = View.GONE
                            fragment.emptyPoweredByText.visibility = View.GONE
                            fragment.countFixedViewLazy.value.visibility = View.VISIBLE
                            // A case-sensitive substring check on the tracker text decides whether
                            // the powered-by view is shown.
                            if (trackerSearchText.contains("awoo", false)) {
                                fragment.poweredByAwooLazy.value.visibility = View.VISIBLE
                            } else {
                                fragment.poweredByAwooLazy.value.visibility = View.GONE
                            }
                        } else {
                            // 無搜尋結果，更新「熱門搜尋」位置
                            this.visibility = View.GONE
                            fragment.hotSuggestLayout.visibility = View.VISIBLE
                            fragment.countFixedViewLazy.value.visibility = View.GONE
                            fragment.emptyImageView.visibility = View.VISIBLE
                            if (trackerSearchText.contains("awoo", false)) {
                                fragment.emptyPoweredByText.visibility = View.VISIBLE
                            } else {
                                fragment.emptyPoweredByText.visibility = View.GONE
                            }
                        }
                        // The radio banner is reset to the fragment's layoutType after either
                        // outcome of a first page.
                        fragment.radioBanner.setCheckedMode(fragment.layoutType)
                    }
                }
                // This line runs even when swipeRefreshLayout is null.
                fragment.mainLayoutLazy.value.visibility = View.VISIBLE
            }
            4 -> {
                // notify hot search observer
                val hotSearchData = t as List<String>
                fragment.progressBar.visibility = View.GONE
                // Old tags are cleared first, so repeated emissions replace the list instead of
                // adding to it.
                fragment.hotSuggestViewLazy.value.removeAllViews()
                if (hotSearchData.isNotEmpty()) {
                    fragment.hotSuggestLayout.visibility = View.VISIBLE
                    // One layout-params instance is shared by every tag view.
                    val stackParams = StackLayout.StackLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    val primaryColor = ThemeManager.getInstance().primaryColor
                    for (tag in hotSearchData) {
                        val textView = TextView(fragment.context).apply {
                            text = tag
                            layoutParams = stackParams
                            setBackgroundResource(R.drawable.search_hot_suggest_tag)
                            setTextColor(primaryColor)
                            textSize = 13f
                            // All tags share the fragment's click listener, which tells them apart
                            // by the view clicked.
                            setOnClickListener(fragment.clickListener)
                            setSingleLine()
                            ellipsize = TextUtils.TruncateAt.END
                        }
                        fragment.hotSuggestViewLazy.value.addView(textView)
                    }
                } else {
                    fragment.hotSuggestLayout.visibility = View.GONE
                }
            }
            5 -> {
                // 重新查詢 Hot Search(热搜)
                val adapterItemCount = t as Int?
                if (adapterItemCount != null && adapterItemCount == 1) {
                    fragment.viewModel.getHotSearch()
                    fragment.emptyImageView.visibility = View.VISIBLE
                    fragment.swipeRefreshLayout?.visibility = View.GONE
                }
            }
            else -> {
                // notify header observer
                val headerTitle = t as String
                val titleText = fragment.getString(R.string.search_salepage_title) + headerTitle
                // The action bar title is set only while the fragment is attached to its activity.
                if(fragment.isAdded) {
                    fragment.actionBarHelper.setTitle(titleText, fragment.appCompatActivity)
                }
            }
        }
    }
}
