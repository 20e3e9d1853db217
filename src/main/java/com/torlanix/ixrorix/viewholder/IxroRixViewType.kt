package com.torlanix.ixrorix.viewholder

/**
 * The rows at the head of the board list that take the whole width: the hottest works and the
 * footer after them.
 */
enum class IxroRixViewType {
    HOTEST_TYPE,
    FOOTER_TYPE
}
