package app.image

import android.graphics.Bitmap

/** What to load: the image [data] (a URL, a file, a resource). */
class ImageRequest(val data: Any?)

/** The loaded [bitmap] of [request], or the [error] that stopped it. */
class ImageResult(val request: ImageRequest, val bitmap: Bitmap?, val error: Throwable? = null)

/** The key of a loaded image in the memory cache. */
data class MemoryKey(val key: String)

/** Receives the image of a request. */
interface Target {
    fun onStart(placeholder: Bitmap?)
    fun onSuccess(result: Bitmap)
    fun onError(error: Throwable?)
}

/** One step of loading an image; it may answer itself or pass on with [Chain.proceed]. */
fun interface Interceptor {
    suspend fun intercept(chain: Chain): ImageResult

    interface Chain {
        val request: ImageRequest
        suspend fun proceed(request: ImageRequest): ImageResult
    }
}

/** Loads images through its [interceptors], in order; the last one must answer. */
interface ImageLoader {
    val interceptors: List<Interceptor>
}

/**
 * The interceptors from [index] on, working on [request]. Each [proceed] hands the request to the
 * next interceptor.
 */
class RequestChain(
    val initialRequest: ImageRequest,
    private val interceptors: List<Interceptor>,
    private val index: Int,
    override val request: ImageRequest,
    val target: Target?,
    val memoryKey: MemoryKey?,
    val allowMemoryCache: Boolean,
) : Interceptor.Chain {

    override suspend fun proceed(request: ImageRequest): ImageResult {
        val interceptor = interceptors.getOrNull(index)
            ?: throw IllegalStateException("No interceptor answered the request for ${request.data}")
        val next = RequestChain(initialRequest, interceptors, index + 1, request, target, memoryKey, allowMemoryCache)
        return interceptor.intercept(next)
    }
}
