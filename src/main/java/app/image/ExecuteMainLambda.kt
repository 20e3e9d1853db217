package app.image

import android.graphics.Bitmap

/**
 * Runs the interceptor chain for [request], starting with the first interceptor of [imageLoader].
 */
suspend fun executeMainLambda(
    request: ImageRequest,
    imageLoader: ImageLoader,
    target: Target?,
    memoryKey: MemoryKey?,
    placeholder: Bitmap?,
): ImageResult {
    // The chain starts at index 0 with the original request as both initial and current request;
    // memory caching is allowed only when a placeholder bitmap was given.
    return RequestChain(
        initialRequest = request,
        interceptors = imageLoader.interceptors,
        index = 0,
        request = request,
        target = target,
        memoryKey = memoryKey,
        allowMemoryCache = placeholder != null,
    ).proceed(request)
}
