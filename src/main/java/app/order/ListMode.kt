package app.order

import app.download.findIgnoreCase

enum class ListMode {
    b,
    s,
    l;

    companion object {

        @JvmStatic
        fun getListMode(string: String?) = string.findIgnoreCase(values()) ?: s
    }
}
