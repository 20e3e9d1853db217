package com.torlanix.brivanor.v2.loyaltypoint

/**
 * An answer the server refused (a return code other than success); the message is the server's
 * or an error code to show.
 */
class ApiErrorException(message: String?) : Exception(message)
