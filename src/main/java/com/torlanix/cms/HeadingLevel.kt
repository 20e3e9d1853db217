package com.torlanix.cms

//General heading levels in HTML
enum class HeadingLevel (val value: String) {
    H1("h1"),
    H2("h2"),
    H3("h3");
}
