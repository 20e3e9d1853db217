package request

/**
 * A request for one stored result, named by [key].
 */
class Request(val key: String)
