package navigation

/**
 * The arguments of a route that takes none.
 */
class NavigationArgs
