package main

/**
 * An event of the main screen's navigation, posted by its popup dispatcher.
 */
class NavigationState
