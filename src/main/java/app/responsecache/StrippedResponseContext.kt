/*
 * A single-element coroutine context entry, looked up through its companion Key, whose constructor
 * runs stripBodies on the response it is given. Its overrides give it the usual single-element
 * behaviour for plus, minusKey, get and fold.
 */
package app.responsecache

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Response

class StrippedResponseContext(response: Response) : CoroutineContext.Element {
    init {
        stripBodies(response)
    }

    override val key: CoroutineContext.Key<*> = Key

    /**
     * Adding the empty context returns this element unchanged, and any other context is combined
     * by the default implementation.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else super.plus(context)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    companion object Key : CoroutineContext.Key<StrippedResponseContext>

    // Copies the response, and its cache and network responses, without bodies.
    private fun stripBodies(response: Response): Response {
        val builder = response.newBuilder()
        if (response.body != null) {
            builder.body(null)
        }
        // Nested responses are stripped first because OkHttp's builder rejects a cache or network
        // response that still carries a body.
        response.cacheResponse?.let { builder.cacheResponse(stripBodies(it)) }
        response.networkResponse?.let { builder.networkResponse(stripBodies(it)) }
        return builder.build()
    }
}
