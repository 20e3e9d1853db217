package searchviewmodel

/**
 * The search result view model, under the name the filter sheet and its category page share it
 * by (all of them take it from the activity).
 */
typealias SearchFilterViewModel = search2.ProductFilterViewModel
