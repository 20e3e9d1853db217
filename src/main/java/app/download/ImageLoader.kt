package app.download

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView
import com.torlanix.base.agatha.AgathaEventType
import com.squareup.picasso.Dispatcher
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoExecutorService
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.TargetAction
import com.squareup.picasso.Utils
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
    var memoryCache: dk.f_2
    var downloader: dk.d_2

    companion object {
        @Volatile var instance: ImageLoader? = null

        @JvmStatic
        fun getInstance(context: Context): ImageLoader {
            if (instance == null) {
                synchronized(ImageLoader::class.java) {
                    if (instance == null) {
                        instance = ImageLoader(context, 0)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * An empty or null url reports failure with the placeholder drawable and never builds a
     * request.
     */
    fun loadIntoTargetInternal(url: String?, target: Target) {
        if (url.isNullOrEmpty()) {
            target.onBitmapFailed(null, context.resources.getDrawable(placeholderRes))
            return
        }
        val request = createRequest(url, placeholderRes)
        val nanos = System.nanoTime()
        Utils.a()
        if (target == null) {
            throw IllegalArgumentException("Target must not be null.")
        }
        if (request.c) {
            throw IllegalStateException("Fit cannot be used with a Target.")
        }
        // Without a url or resource to load, the target is cancelled on the Picasso instance and
        // only told to prepare.
        if (!request.b.a()) {
            request.a.a(target);
            target.onPrepareLoad(if (request.d) request.d() else null)
        } else {
            val action = request.a(nanos)
            val builder = Utils.a
            val key = Utils.b(action, builder)
            // The key builder is shared, so it is cleared at once for the next key to be built in
            // it.
            builder.setLength(0)
            if (MemoryPolicy.shouldReadFromMemoryCache(0)) {
                // A cached bitmap is handed over at once with MEMORY as its source, skipping the
                // placeholder and dispatch.
                val bitmap: Bitmap? = request.a.g(key)
                if (bitmap != null) {
                    request.a.a(target)
                    target.onBitmapLoaded(bitmap, Picasso.LoadedFrom.MEMORY)
                    return
                }
            }
            target.onPrepareLoad(if (request.d) request.d() else null)
            // On a cache miss the target shows the placeholder first, then the action is queued
            // under the same key used for the lookup.
            val hunter = TargetAction(request.a, target, action, 0, 0, null, key, request.g, request.f)
            request.a.d(hunter)
        }
    }

    /**
     * Picasso is built from the application context so the singleton does not hold an Activity;
     * placeholderRes comes from the constructor (0 through getInstance).
     */
    init {
        this.context = context
        this.memoryCache = dk.f_2(context)
        val okHttpClient = OkHttpClientFactory.create(AppConfig, ArrayList(), ArrayList())
        this.downloader = dk.g_2(okHttpClient)
        val applicationContext = context.applicationContext
        val stats = dk.h_2(memoryCache)
        val dispatcher = Dispatcher(applicationContext, PicassoExecutorService(), Picasso.m, downloader, memoryCache, stats)
        this.picasso = Picasso(applicationContext, dispatcher, memoryCache, null, Picasso.RequestTransformer.a, null, stats, Bitmap.Config.ARGB_8888, false, false)
        this.placeholderRes = placeholderRes
    }

    /**
     * Every url request is logged in clear text to both the error reporter and Agatha before
     * Picasso sees it.
     */
    fun createRequest(url: String, placeholderRes: Int): RequestCreator {
        val instance = ErrorReporter.getInstance()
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
        val request = picasso.f(url)
        request.g(context)
        // The same resource serves as the placeholder and the error image.
        request.f(placeholderRes)
        request.b(placeholderRes)
        return request
    }

    fun loadWithError(url: String?, imageView: ImageView, placeholderRes: Int, errorRes: Int) {
        imageView.background = null
        // While blurring is on, the url is ignored and the fixed blur drawable is shown on a blur
        // background color.
        if (ApiRepository.blurController.shouldBlur()) {
            imageView.setBackgroundColor(context.resources.getColor(ColorResources.blur_background))
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setImageResource(DrawableIds.blur)
        } else if (url == null || "" == url) {
            val request =  picasso.e(errorRes)
            request.g(context)
            request.e(imageView, null)
        } else {
            val instance = AgathaLogger.getInstance(context)
            instance.logClearText(
                url,
                AgathaEventType.Image.value,
                null,
                null,
                null,
                null
            )
            val request = picasso.f(url)
            request.g(context)
            request.f(placeholderRes)
            request.b(errorRes)
            request.e(imageView, null)
        }
    }

    fun loadImage(url: String?, imageView: ImageView) {
        if (url == null || "" == url) {
            val imageResId = placeholderRes
            val request = picasso.e(imageResId)
            request.g(context)
            request.e(imageView, null)
        } else {
            val request = createRequest(url, placeholderRes)
            request.e(imageView, null)
        }
    }

    fun loadWithPlaceholder(url: String?, imageView: ImageView, placeholder: Int, callback: dk.b_2?) {
        if (url == null || "" == url) {
            val request =  picasso.e(placeholder)
            request.g(context)
            request.e(imageView, null)
        } else {
            val request =  picasso.f(url)
            request.g(context)
            // The check runs before the placeholder is set, so it fails only if the new request
            // already carries one.
            if (request.e != 0) {
                throw IllegalStateException("Placeholder resource already set.")
            }
            // The default placeholder is turned off so that only the given resource is shown on
            // failure.
            request.d = false
            request.b(placeholder)
            request.e(imageView, callback)
        }
    }

    fun resumeTag() {
        // asks the dispatcher to resume the requests tagged with the context
        val handler: Handler = picasso.d.h
        handler.sendMessage(handler.obtainMessage(12, context))
    }

    fun loadBlurOrUrl(url: String?, imageView: ImageView) {
        imageView.background = null
        if (ApiRepository.blurController.shouldBlur()) {
            imageView.setBackgroundColor(context.resources.getColor(ColorResources.blur_background))
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setImageResource(DrawableIds.blur)
        } else {
            if (!TextUtils.isEmpty(url)) {
                val request: RequestCreator = createRequest(url!!, placeholderRes)
                // Both flags are set on the request before it loads, unlike loadImage, which sets
                // neither.
                request.c = true
                request.b.e = true
                request.e(imageView, null)
            } else {
                val request = picasso.e(placeholderRes)
                request.g(context)
                request.e(imageView, null)
            }
        }
    }

    fun loadIntoTarget(url: String?, target: Target) {
        if (ApiRepository.blurController.shouldBlur()) {
            val imageName = DrawableIds.blur
            val resources: Resources = context.resources
            val blurUrl = "android.resource://" + resources.getResourcePackageName(imageName) + "/" + resources.getResourceTypeName(imageName) + "/" + resources.getResourceEntryName(imageName)
            loadIntoTargetInternal(blurUrl, target)
        } else {
            loadIntoTargetInternal(url, target)
        }
    }
}
