package tabbar

/**
 * The tab bar that slides away while a search result list scrolls, under the name the result
 * screen uses.
 */
typealias TabBarScroller = TabBarController
