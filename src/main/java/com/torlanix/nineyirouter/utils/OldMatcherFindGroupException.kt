package com.torlanix.nineyirouter.utils

/**
 * Thrown when a named group is looked up on a matcher that has no such group.
 */
class OldMatcherFindGroupException(message: String?) : IllegalArgumentException(message)
