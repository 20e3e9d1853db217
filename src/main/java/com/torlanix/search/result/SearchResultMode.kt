package com.torlanix.search.result

/**
 * How a search is started; NORMAL shows its first page in place of what was shown.
 */
enum class SearchResultMode {
    NORMAL,
}
