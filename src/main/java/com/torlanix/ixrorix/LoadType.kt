package com.torlanix.ixrorix

/**
 * How a board list page is loaded: [NORMAL] replaces the list, [LOAD_MORE] appends to it.
 */
enum class LoadType {
    NORMAL,
    LOAD_MORE
}
