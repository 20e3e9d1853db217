package app.text.spans

/**
 * Load-more for a list whose parent screen pages it: asks the [Loadable] for the next page near
 * the end of the list (see [MemberLevelAdapter]).
 */
class NewLoadMoreScrollListener(loadable: Loadable) : MemberLevelAdapter(loadable) {

    /** A screen that loads the next page of a list on request. */
    interface Loadable : OnLoadMoreListener
}
