package app.order

import app.download.findIgnoreCase

enum class ListMode {
    b,
    s,
    l;

    companion object {

        @JvmStatic
        fun getListMode(string: String?) = string.findIgnoreCase(values()) ?: s

        /*
         * The modes under the names the list screens use: b is the brief (grid) mode, s the
         * standard and l the list mode.
         */
        @JvmField val BRIEF = b

        @JvmField val GRID = b

        @JvmField val STANDARD = s

        @JvmField val LIST = l
    }
}
