package api.client

import logging.api.ApiCaller

/**
 * Assign all four before any GraphQL call, because reading an unset lateinit throws.
 */
object BffClientHolder {
    lateinit var bffClient: ApiCaller
    lateinit var bffCdnClient: ApiCaller
    lateinit var bffPersistedQueryClient: ApiCaller
    lateinit var bffPersistedQueryCdnClient: ApiCaller
}
