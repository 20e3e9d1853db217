/*
 * Builds a Firebase short Dynamic Link from DynamicLinkParameters and suspends until Firebase
 * answers. Platform settings come from AppConfig, and analytics and social preview fields come
 * from the parameters. Listeners on the Firebase task resume the coroutine with the link text or
 * with the failure. The two top-level functions only forward to ShortLinkCreator.createShortLink.
 */
package dynamiclinks

import android.net.Uri
import app.config.AppConfig
import app.download.ErrorReporter
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object ShortLinkCreator {
    /**
     * Firebase's task callbacks are bridged with suspendCoroutine, which does not react to
     * cancellation, so the caller waits until one of the two listeners fires.
     */
    @JvmStatic
    suspend fun createShortLink(dynamicLinkParameters: DynamicLinkParameters): String = suspendCoroutine { cont ->
        val params = dynamicLinkParameters
        // The platform builders start from AppConfig values: the Android one takes flavorName and
        // the iOS one shopSettings.value.
        val androidParam = DynamicLink.AndroidParameters.Builder(AppConfig.flavorName)
        val iosParam = DynamicLink.IosParameters.Builder(AppConfig.shopSettings.value)
        val analyticsParam = DynamicLink.GoogleAnalyticsParameters.Builder()
        val socialMetaTagParameters = DynamicLink.SocialMetaTagParameters.Builder()
        // The configured link target decides whether users fall back to the web page or the app store
        when (AppConfig.menuConfig.value) {
            "WEB" -> {
                // In WEB mode both platforms fall back to targetUrl. APP mode only sets the iOS
                // App Store id from memberCodeMap, and any other menuConfig value sets neither.
                androidParam.setFallbackUrl(Uri.parse(params.targetUrl))
                iosParam.setFallbackUrl(Uri.parse(params.targetUrl))
            }
            "APP" -> iosParam.setAppStoreId(AppConfig.memberCodeMap.value)
        }
        // Only non-null fields are set, so AnalyticsInfo(source = "mail") sets the source alone;
        // with no analyticsInfo the analytics builder is built empty.
        params.analyticsInfo?.source?.let {
            analyticsParam.setSource(it)
        }
        params.analyticsInfo?.medium?.let {
            analyticsParam.setMedium(it)
        }
        params.analyticsInfo?.campaign?.let {
            analyticsParam.setCampaign(it)
        }
        params.analyticsInfo?.term?.let {
            analyticsParam.setTerm(it)
        }
        params.analyticsInfo?.content?.let {
            analyticsParam.setContent(it)
        }

        // Social preview fields follow the same rule, and imageUrl is parsed with Uri.parse before
        // it is set.
        params.socialMetaTag?.description?.let {
            socialMetaTagParameters.setDescription(it)
        }
        params.socialMetaTag?.imageUrl?.let {
            socialMetaTagParameters.setImageUrl(Uri.parse(it))
        }
        params.socialMetaTag?.title?.let {
            socialMetaTagParameters.setTitle(it)
        }

        // The deep link is targetUrl under the dynamicLinkDomain prefix; forced redirect is turned
        // off and the SHORT suffix is requested.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(params.targetUrl))
            .setDomainUriPrefix(AppConfig.dynamicLinkDomain.value)
            .setAndroidParameters(androidParam.build())
            .setIosParameters(iosParam.build())
            .setSocialMetaTagParameters(socialMetaTagParameters.build())
            .setGoogleAnalyticsParameters(analyticsParam.build())
            .setNavigationInfoParameters(
                DynamicLink.NavigationInfoParameters.Builder()
                    .setForcedRedirectEnabled(false).build())
            .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            .addOnSuccessListener {
                // On success the coroutine resumes with the short link as a string.
                cont.resume(it.shortLink.toString())
            }
            .addOnFailureListener {
                // The recorded exception wraps the failure under a fixed message, while the caller
                // gets the original exception thrown from the suspend call.
                ErrorReporter.getInstance().recordException(Exception("Create Firebase Dynamic Link Failed!", it))
                cont.resumeWithException(it)
            }
    }
}

/**
 * The short Dynamic Link of [params] (see [ShortLinkCreator.createShortLink]).
 */
suspend fun createShortLink(params: DynamicLinkParameters): String = ShortLinkCreator.createShortLink(params)

/**
 * The short Dynamic Link of these parameters (see [ShortLinkCreator.createShortLink]).
 */
@JvmName("createShortLinkOf")
suspend fun DynamicLinkParameters.createShortLink(): String = ShortLinkCreator.createShortLink(this)
