/*
 * A closed set of page states: a loading flag, or a scroll target that defaults to the first row.
 */
package search

sealed class SearchPageState {

    class LoadingState(val isLoading: Boolean) : SearchPageState()

    class ScrollState(val scrollPosition: Int = 0) : SearchPageState()

}
