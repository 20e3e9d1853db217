package routing

/**
 * Marks a class generated for a route's arguments (read back with its fromBundle).
 */
interface RouteArgs
