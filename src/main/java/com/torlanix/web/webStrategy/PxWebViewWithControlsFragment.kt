/*
 * Shows a web page in a fragment whose start URL comes from PxWebFragmentArgs, and adds location,
 * back-button, cookie and external-app handling. While the fragment is resumed, a location manager
 * keeps the first fix it gets, and page JavaScript can fetch that fix through GET_LOCATION. The
 * inner PxWebClient toggles the progress bar, and reads the isReloadShow, isCloseShow and
 * isBackShow query parameters to set the host activity's menu and navigation icon. It also sets
 * the appVer and device cookies when the requested host changes, and hands Line, Messenger, pay
 * and SMS links to other apps.
 */
package com.torlanix.web.webStrategy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import navigation.LazyFragmentArgs
import app.util2.CookieHelper
import app.util2.Navigator
import app.config.AppConfig
import app.config2.ThirdPartyPayment
import app.download.ErrorReporter
import app.download.PackageUtils
import utils.isFbMessengerUrl
import utils.isLineUrl
import utils.isPxPayUrl
import app.download.isSmsUrl
import app.helpers.GeoLocation
import app.helpers.LocationListener
import app.res2.BottomNavigationHelper
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.thirdpartysdk.QuantumGraphSdk
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment
import com.torlanix.web.WebViewWithGetContactsJSInterfaceFragment
import com.quantumgraph.sdk.QG
import app.permission.PermissionDenial

@StabilityInferred(parameters = 0)
class PxWebViewWithControlsFragment : WebViewWithGetContactsJSInterfaceFragment() {

    /**
     * Read from the fragment arguments on first access. Touching it while the arguments are null
     * throws IllegalStateException.
     */
    private val fragmentArgs by LazyFragmentArgs(PxWebFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Created in onCreate, so onResume, onPause and the permission callbacks depend on onCreate
     * having run first.
     */
    lateinit var locationManagerV2: NyLocationManagerV2

    /**
     * Latest fix from the listener. It stays null until the first fix, and while it is null
     * GET_LOCATION sends the page nothing.
     */
    private var lastLocation: GeoLocation? = null

    /**
     * Host of the previous intercepted request, used so that cookies are written only when the
     * host changes.
     */
    private var lastHost: String? = null

    /**
     * The web view's current URL is checked first. Any URL containing /redeem/, such as
     * .../redeem/123, runs the page's goto_last_url function. Next, the fragment's stored start
     * URL, not the current one, decides whether the activity closes. Only when neither case
     * applies does the base class decide.
     */
    override fun isChecked(): Boolean {
        val url = this.webView?.url ?: ""

        val hasRedeem = url.contains("/redeem/")
        if (hasRedeem) {
            webView?.loadUrl("javascript:goto_last_url()")
            return true
        }

        val uri = Uri.parse(this.url)
        if (!shouldShowBack(uri)) {
            activity?.finish()
            return true
        }

        return super.isChecked()
    }

    /**
     * Called from page JavaScript off the main thread, so the reply is posted to the UI thread,
     * where WebView calls must run. A fix of 1.5, 2.25 becomes getLocationCallback(1.5,2.25).
     */
    @JavascriptInterface
    fun GET_LOCATION() {
        lastLocation?.let {
            this@PxWebViewWithControlsFragment.activity?.runOnUiThread {
                this@PxWebViewWithControlsFragment.webView?.loadUrl(
                    "javascript:getLocationCallback(${it.latitude},${it.longitude})"
                )
            }
        }
    }

    override fun createWebViewClient(): WebViewClient {
        return PxWebClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the start URL from the arguments; isChecked later parses it for isBackShow.
        url = fragmentArgs.extraUrl

        // The listener stops updates as soon as a fix arrives, so lastLocation is refreshed about
        // once per onResume.
        locationManagerV2 = NyLocationManagerV2(
            mPermissionHelperV2,
            object : LocationListener {
                override fun onLocation(location: GeoLocation) {
                    lastLocation = location
                    locationManagerV2.stopLocationUpdates()
                }
            },
            null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The interface is added after super has built the view, so webView exists. It is skipped
        // when the SDK is disabled.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Check if QuantumGraphSdk is enabled
            if (QuantumGraphSdk.isSdkEnabled()) {
                val qg = QG.getInstance(requireContext())
                qg.addJavaScriptInterface(webView)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        locationManagerV2.stopLocationUpdates()
    }

    /**
     * Updates run only while the fragment is resumed, because onPause stops them.
     */
    override fun onResume() {
        super.onResume()
        locationManagerV2.startLocationUpdates()
    }

    /**
     * The navigation icon is cleared only when the host is a WebViewContentActivity. The bottom
     * navigation is hidden for this page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as? WebViewContentActivity)?.clearNavigationIcon()
        BottomNavigationHelper.updateVisibility(activity, false)
    }

    /**
     * A rationale re-requests at once, a denial opens the app settings, and any result restarts
     * location updates. A full grant does nothing further on its own.
     */
    override fun requestLocationPermission() {
        mPermissionHelperV2.requestPermissions(
            activity,
            object : RxPermissionChecker.PermissionListener {
                override fun onRequestAgain(requestAgainInvokable: () -> Unit) {
                    // Do nothing
                }

                override fun onAllGranted() {
                    // Do nothing
                }

                override fun onDenied() {
                    Navigator.openAppSettings(requireActivity(), 0)
                }

                override fun onRationale(requestAgainInvokable: () -> Unit) {
                    requestAgainInvokable()
                }

                override fun onResult(permission: PermissionDenial) {
                    locationManagerV2.startLocationUpdates()
                }
            },
            *RxPermissionChecker.FINE_LOCATION_PERMISSIONS
        )
    }

    /**
     * Only the exact value false hides the back button. An absent parameter, isBackShow=true and
     * isBackShow=0 all return true.
     */
    fun shouldShowBack(uri: Uri): Boolean {
        val isBackShow = uri.getQueryParameter("isBackShow")
        return isBackShow == null || isBackShow != "false"
    }

    private inner class PxWebClient : WebViewWithControlsFragment.InAppWebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        /**
         * Always resends the POST data, whereas WebViewClient by default does not resend.
         */
        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            resend?.sendToTarget()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val uri = Uri.parse(url)
            (context as? WebViewContentActivity)?.run {
                // Follows the same rule as shouldShowBack. For example, with ?isCloseShow=false
                // the reload item stays shown and the close item is hidden.
                val isReloadShow = with(uri.getQueryParameter("isReloadShow")) {
                    this == null || this != "false"
                }
                val isCloseShow = with(uri.getQueryParameter("isCloseShow")) {
                    this == null || this != "false"
                }

                updateMenuState(isReloadShow, isCloseShow)

                // Uses the finished page's URL, unlike isChecked, which uses the stored start URL.
                if (shouldShowBack(uri)) {
                    setupActionBarConfigurator()
                } else {
                    clearNavigationIcon()
                }
            }
            progressBar.visibility = View.GONE
        }

        override fun shouldInterceptRequest(view: WebView?, requestUrl: String?): WebResourceResponse? {
            requestUrl?.run {
                val uri = Uri.parse(requestUrl)
                val domain = uri.scheme + "://" + uri.host + "/"
                val host: String? = Uri.parse(requestUrl).host
                if (lastHost != host && host != null) {
                    CookieHelper.setCookie(domain, "appVer", AppConfig.baseUrl, uri.host, "/")
                    CookieHelper.setCookie(domain, "device", "Android", uri.host, "/")
                }
                lastHost = host
            }

            return super.shouldInterceptRequest(view, requestUrl)
        }

        /**
         * Line, Messenger and pay links are never loaded in the page. If the matching app is
         * installed, the link is opened in it, and the page learns the outcome through
         * isAppInstalled(true or false). A missing app or an ActivityNotFoundException both report
         * false.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isLineUrl(url) ||
                isFbMessengerUrl(url) ||
                isPxPayUrl(url)
            ) {
                // Line & FB Messenger & PX Pay package
                val isInstalled: Boolean = when {
                    isLineUrl(url) -> PackageUtils.isPackageInstalled(
                        requireContext(),
                        AppConfig.findSdkTypeByEnum(ThirdPartyPayment.Line)?.packageName
                    )

                    isFbMessengerUrl(url) -> PackageUtils.isPackageInstalled(
                        requireContext(),
                        AppConfig.findSdkTypeByEnum(ThirdPartyPayment.FBMessenger)?.packageName
                    )

                    isPxPayUrl(url) -> PackageUtils.isPackageInstalled(
                        requireContext(),
                        AppConfig.findSdkTypeByEnum(ThirdPartyPayment.GaldaTec)?.packageName
                    )

                    else -> false
                }

                val hasActivity = if (isInstalled) try {
                    startActivity(
                        Intent().apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data = Uri.parse(url)
                        }
                    )
                    true
                } catch (e: ActivityNotFoundException) {
                    false
                } else false

                webView?.loadUrl("javascript:isAppInstalled(${isInstalled && hasActivity})")
                return true
            } else if (isSmsUrl(url)) {
                // SMS links are opened with ACTION_SENDTO. Any launch failure is only logged, and
                // the link is still consumed.
                try {
                    startActivity(
                        Intent().apply {
                            action = Intent.ACTION_SENDTO
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data = Uri.parse(url)
                        }
                    )
                } catch (e: Exception) {
                    ErrorReporter.getInstance().logException(Exception("logIntentFailedException: $e"))
                }
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
