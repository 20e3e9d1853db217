package com.torlanix.search.result

/**
 * How a result page is loaded: from the first page again, or the next page after those shown.
 */
enum class SearchLoadType {
    NORMAL,
    LOAD_MORE,
}
