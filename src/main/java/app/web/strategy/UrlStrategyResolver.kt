/*
 * Chooses the DataUrlListener for a URL by running it through a fixed sequence of checks, where
 * the first hit wins and null means none applies. Before the checks it may start a Firebase
 * dynamic-link lookup, whose results go to listeners holding this resolver, or report a campaign
 * URI to analytics. The public fields are set by callers and steer later checks: appScheme drives
 * the login rule, nativeEnabled the route and ref-URL rules, and the two fragment configs the shop
 * and share rules.
 */
package app.web.strategy

import android.net.Uri
import analytics.AnalyticsTracker
import campaign.CampaignUriHelper
import app.config.AppConfig
import app.download.isAllowedHostUrl
import app.download.isNullOrBlankText
import app.helpers.AuthHelper
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.util2.NotifyMessageParser
import app.web.UrlUtils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.torlanix.web.DataUrlListener
import com.torlanix.web.WebViewWithControlsFragment
import com.torlanix.web.webStrategy.ErrorMessageStrategy
import com.torlanix.web.webStrategy.RefUrlStrategy
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern

open class UrlStrategyResolver {

    @JvmField
    var appScheme: String? = null

    @JvmField
    var nativeEnabled: Boolean = false

    @JvmField
    var controlsConfig: WebViewWithControlsFragment.ForgetPwdChecker? = null

    @JvmField
    var flowConfig: WebViewWithControlsFragment.ShareContent? = null

    open fun resolve(url: String): DataUrlListener? {
        val services = ServiceLocator.getServiceProvider()
        val jpush = Uri.parse(url)
        val appConfig = AppConfig

        // Any URL containing appVersionName starts the lookup, and resolve carries on without
        // waiting for its result.
        if (url.contains(appConfig.appVersionName)) {
            val pendingResultTask = FirebaseDynamicLinks.getInstance().getDynamicLink(jpush)
            pendingResultTask
                .addOnSuccessListener(DynamicLinkSuccessListener(this))
                .addOnFailureListener(DynamicLinkFailureListener(this))
        } else if (CampaignUriHelper.isCampaignUri(jpush)) {
            AnalyticsTracker.getInstance().trackCampaign(jpush)
        }

        if (jpush.isHierarchical) {
            // This is checked only for hierarchical URIs because query access throws on opaque
            // ones such as mailto:.
            if (jpush.getQueryParameterNames().contains("nativeControl")) return NativeControlStrategy()
        }

        if ("analytics" == jpush.getScheme()) return NoopAction()

        val defaultUri = "intent" == jpush.getScheme() && url.contains("package=jp.naver.line.android")
        if (defaultUri) return RouteOrLineAction(jpush)

        val query = jpush.getQuery()
        val e: String = if (query == null) "" else jpush.getQuery()

        // errMsg= may appear anywhere in the query, so xerrMsg=1 matches too; e is empty when the
        // URL has no query.
        if (isAllowedHostUrl(url) && e.indexOf("errMsg=") >= 0) return ErrorMessageStrategy()

        if (url.contains("action=com.google.firebase.dynamiclinks.VIEW_DYNAMIC_LINK")) {
            val appVersionURI = Uri.parse(appConfig.appVersionName)
            val webUri = Uri.parse(url)
            // A dynamic-link intent whose authority differs from that of appVersionName is
            // launched as an intent URI instead of being unpacked.
            val isFirebaseDifferent = appVersionURI.getAuthority() != webUri.getAuthority()
            if (isFirebaseDifferent) return IntentUriStrategy()

            val extras = url.split(";")
            val map = HashMap<String, String>()
            for (part in extras) {
                // Trailing empty pieces are dropped, so "key=" yields no entry
                val keyValue = part.split("=").dropLastWhile { it.isEmpty() }
                if (keyValue.size > 1) {
                    map[keyValue[0]] = keyValue[1]
                }
            }
            val fallbackValue = map["S.browser_fallback_url"]
            if (fallbackValue != null) {
                var targetUrl: String = fallbackValue
                var decoded = ""
                var urlParameter: String? = null
                try {
                    decoded = URLDecoder.decode(fallbackValue, "UTF-8")
                    urlParameter = Uri.parse(decoded).getQueryParameter("url")
                } catch (ee: UnsupportedEncodingException) {
                    ee.printStackTrace()
                } catch (ee: IllegalArgumentException) {
                    ee.printStackTrace()
                }

                if (urlParameter != null || !decoded.isEmpty()) {
                    targetUrl = if (urlParameter != null) urlParameter else decoded
                }
                // The second argument is 1 when the classifier finds an in-app route for the
                // target, and 0 when it finds none or there is no service provider.
                return if (services != null && (services as NaviInfoClassifier).createRouteForUrl(targetUrl) != null) UrlAction(targetUrl, 1) else UrlAction(targetUrl, 0)
            }
        }

        if (url.startsWith("tel:")) return DialAction()

        if (url.startsWith("http://line.naver.jp/ti/p/")) return ViewUrlAction()

        if (url.startsWith("mailto:")) return MailAction()

        if (url.matches("\\S+play.google.com\\S+|market://\\S+".toRegex())) return BrowserAction()

        val scheme = appScheme
        if (!scheme.isNullOrBlankText() && url.contains(scheme!!)) {
            val isUserLoggedIn = AuthHelper.isLoggedIn()
            if (!isUserLoggedIn) return FragmentAction()
        }

        if (nativeEnabled) {
            val route = if (services != null) (services as NaviInfoClassifier).createRouteForUrl(url) else null
            if (route != null) return UrlAction()
            if (NotifyMessageParser.isRefUrl(url, false)) return RefUrlStrategy()
        }

        val controls = controlsConfig
        // This applies only after the forgot-password page has been visited and when the URL
        // contains the shop address.
        if (controls != null && controls.mForgetPwdUrlVisited && url.indexOf("http://tw.shop.example/") >= 0) {
            return ShopMainAction()
        }

        val flow = flowConfig
        // When the share config reports a match, every URL reaching this point gets a share action
        // carrying that config.
        if (flow != null && flow.hasMatch) {
            val lineShareAction = LineShareAction()
            lineShareAction.shareData = flow
            return lineShareAction
        }

        val shopUrl = "(http|https)://(" + appConfig.appServer2 + "|" + appConfig.webServer2 + ")/"
        val compile = Pattern.compile(shopUrl)
        val matcher = compile.matcher(url)
        if (matcher.matches()) return ShopMainFragmentAction()

        // Non-HTTPS URLs leave the WebView only when the remote config sends them to the browser; otherwise null is
        // returned.
        val isApp = !UrlUtils.isHttpsUrl(url) && appConfig.getRemoteConfig().isNonHttpsExternalBrowserEnabled
        return if (isApp) ExternalLinkStrategy() else null
    }
}
