/*
 * Wraps a single Picasso instance, created lazily through getInstance, to load images into views
 * or targets. Each load method picks a source. A blur drawable is used when the blur controller
 * asks for it, a placeholder or error resource when the URL is null or empty, and otherwise the
 * URL itself. URLs sent through createRequest are logged to the error reporter and the Agatha
 * logger. Every Picasso request is tagged with the stored context, which is the tag that resumeTag
 * acts on.
 */
package app.download

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import com.torlanix.base.agatha.AgathaEventType
import com.squareup.picasso.Callback
import com.squareup.picasso.Downloader
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import app.config.AppConfig
import app.helpers.ApiRepository
import agatha.logger.AgathaLogger
import app.network.OkHttpClientFactory
import app.res.ColorResources
import app.res2.DrawableIds

open class ImageLoader(context: Context, placeholderRes: Int) {

    var context: Context
    var requestHelper: ImageTransformation = ImageTransformation()
    var placeholderRes: Int
    var picasso: Picasso
    var memoryCache: LruCache
    var downloader: Downloader

    companion object {
        @Volatile var instance: ImageLoader? = null

        @JvmStatic
        fun getInstance(context: Context): ImageLoader {
            if (instance == null) {
                synchronized(ImageLoader::class.java) {
                    // The second check inside the lock stops two threads that both passed the
                    // first check from each building a loader.
                    if (instance == null) {
                        // Once an instance exists, the context passed to later calls is ignored.
                        instance = ImageLoader(context.applicationContext, DrawableIds.bg_default)
                    }
                }
            }
            return instance!!
        }
    }

    fun loadIntoTargetInternal(url: String?, target: Target) {
        // A null or empty URL fails the target at once with the placeholder drawable, and no
        // request is started.
        if (url.isNullOrEmpty()) {
            target.onBitmapFailed(null, context.resources.getDrawable(placeholderRes))
            return
        }
        val request = createRequest(url, placeholderRes)
        request.into(target)
    }

    /**
     * Picasso is built from the application context so the singleton does not hold an Activity;
     * placeholderRes comes from the constructor (the default image through getInstance: Picasso
     * refuses 0).
     */
    init {
        this.context = context
        // This constructor sizes the cache from the device's available memory.
        this.memoryCache = LruCache(context)
        val okHttpClient = OkHttpClientFactory.create(AppConfig, ArrayList(), ArrayList())
        this.downloader = OkHttp3Downloader(okHttpClient)
        val applicationContext = context.applicationContext
        // ARGB_8888 decodes every bitmap with full colour and alpha, at four bytes per pixel.
        this.picasso = Picasso.Builder(applicationContext).downloader(downloader).memoryCache(memoryCache)
            .defaultBitmapConfig(Bitmap.Config.ARGB_8888).build()
        this.placeholderRes = placeholderRes
    }

    fun createRequest(url: String, placeholderRes: Int): RequestCreator {
        val instance = ErrorReporter.getInstance()
        // The URL is recorded before the request is built, so it is logged even if the load later
        // fails.
        instance.log(4, "image_url", url)
        val instance2 = AgathaLogger.getInstance(context)
        instance2.logClearText(
            url,
            AgathaEventType.Image.value,
            null,
            null,
            null,
            null
        )
        val request = picasso.load(url)
        // The context tag is what resumeTag matches on.
        request.tag(context)
        request.placeholder(placeholderRes)
        // The same resource serves as both the placeholder and the error image.
        request.error(placeholderRes)
        return request
    }

    fun loadWithError(url: String?, imageView: ImageView, placeholderRes: Int, errorRes: Int) {
        // The blur branch sets a background colour, so clearing it first keeps a reused view from
        // keeping that colour.
        imageView.background = null
        // Blur takes precedence over any URL. The blur drawable is set directly with no Picasso
        // request, so nothing is logged.
        if (ApiRepository.blurController.shouldBlur()) {
            imageView.setBackgroundColor(context.resources.getColor(ColorResources.blur_background))
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setImageResource(DrawableIds.blur)
        } else if (url == null || "" == url) {
            // An empty URL shows the error resource, not the placeholder.
            val request =  picasso.load(errorRes)
            request.tag(context)
            request.into(imageView, null)
        } else {
            // Unlike createRequest, this path logs only to the Agatha logger and not to the error
            // reporter.
            val instance = AgathaLogger.getInstance(context)
            instance.logClearText(
                url,
                AgathaEventType.Image.value,
                null,
                null,
                null,
                null
            )
            val request = picasso.load(url)
            request.tag(context)
            request.placeholder(placeholderRes)
            request.error(errorRes)
            request.into(imageView, null)
        }
    }

    fun loadImage(url: String?, imageView: ImageView) {
        // There is no blur check here, so the URL or placeholder is always shown.
        if (url == null || "" == url) {
            val imageResId = placeholderRes
            val request = picasso.load(imageResId)
            request.tag(context)
            request.into(imageView, null)
        } else {
            val request = createRequest(url, placeholderRes)
            request.into(imageView, null)
        }
    }

    fun loadWithPlaceholder(url: String?, imageView: ImageView, placeholder: Int, callback: Callback?) {
        // The empty-URL load passes no callback, so callback runs only for URL loads.
        if (url == null || "" == url) {
            val request =  picasso.load(placeholder)
            request.tag(context)
            request.into(imageView, null)
        } else {
            // This path bypasses createRequest, so the URL is not logged.
            val request =  picasso.load(url)
            request.tag(context)
            // The check runs before the placeholder is set, so it fails only if the new request
            // already carries one.
            // The default placeholder is turned off so that only the given resource is shown on
            // failure.
            request.noPlaceholder()
            request.error(placeholder)
            request.into(imageView, callback)
        }
    }

    fun resumeTag() {
        // asks the dispatcher to resume the requests tagged with the context
        picasso.resumeTag(context)
    }

    fun loadBlurOrUrl(url: String?, imageView: ImageView) {
        imageView.background = null
        if (ApiRepository.blurController.shouldBlur()) {
            imageView.setBackgroundColor(context.resources.getColor(ColorResources.blur_background))
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setImageResource(DrawableIds.blur)
        } else {
            // isEmpty is also true for null, so url is non-null in this branch.
            if (!TextUtils.isEmpty(url)) {
                val request: RequestCreator = createRequest(url!!, placeholderRes)
                // fit() waits for the view to be measured and scales the image to its bounds, then
                // centerCrop fills those bounds and crops the overflow.
                request.fit()
                request.centerCrop()
                request.into(imageView, null)
            } else {
                val request = picasso.load(placeholderRes)
                request.tag(context)
                request.into(imageView, null)
            }
        }
    }

    fun loadIntoTarget(url: String?, target: Target) {
        if (ApiRepository.blurController.shouldBlur()) {
            val imageName = DrawableIds.blur
            val resources: Resources = context.resources
            // The blur drawable is turned into an android.resource URI built from its package,
            // type and entry names, so it passes through the same target path and logging as a
            // normal URL.
            val blurUrl = "android.resource://" + resources.getResourcePackageName(imageName) + "/" + resources.getResourceTypeName(imageName) + "/" + resources.getResourceEntryName(imageName)
            loadIntoTargetInternal(blurUrl, target)
        } else {
            loadIntoTargetInternal(url, target)
        }
    }
}
