package com.torlanix.trace.backinstock

/**
 * Outcome of a back-in-stock request; [msg] is the message the server answers with, compared
 * ignoring case.
 */
enum class BackInStockStatus(val msg: String) {
    SUCCESS("success"),
    FAIL("fail"),
}
