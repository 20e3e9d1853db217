/*
 * Hosts an in-app browser screen: a WebView that loads either a URL or raw HTML taken from the
 * fragment arguments, adds the shop's query parameters, and hands link clicks to strategy objects.
 * onCreate reads the arguments, onCreateView builds the views and JavaScript bridges, and onResume
 * does the first load, guarded by isFirstLoad, which is kept across recreation in the saved
 * instance state. InAppWebViewClient routes navigations and records page views through track and
 * trackUrl. CustomWebChromeClient sets the action bar title and swaps the WebView for full-screen
 * custom views in frameLayout. When info security is on, a screenshot detector shows an alert on
 * payment-related pages.
 */
package com.torlanix.web

import app.lanbetro.BrivaNorDataSaver
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import app.permission.ActivityCallback
import com.torlanix.base.agatha.AgathaEvent
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import app.download.ErrorReporter
import app.download.Selectable
import app.download.isAllowedHostUrl
import common.startsWithIgnoreCase
import app.config.AppConfig
import app.config.ConfigGetterLambda
import app.util2.CookieHelper
import environment.AppEnvironment
import app.helpers.ApiRepository
import agatha.logger.AgathaLogger
import app.resource2.AppContext
import res.R
import app.res2.UiUtils
import callero.Router
import app.screenshot.AlertView
import app.screenshot.ScreenshotDetector
import app.screenshot.ScreenshotCallback
import app.screenshot.ScreenshotSnackbar
import app.web.strategy.MainNavigationStrategy
import app.web.strategy.UrlStrategyResolver
import app.web.strategy.WebViewLoadStrategy
import app.cms.ui.TouchHandler
import app.web.BackHandledFragment
import app.web.LayoutOffsetListener
import app.web.ProgressVisibilityRunnable
import app.web.UrlUtils
import app.web.WebAppBridge
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import zentera.LiveChatInterface

/**
 * As a BackHandledFragment, isChecked consumes a back press by stepping the WebView back in its
 * history when it can.
 */
open class WebViewWithControlsFragment : RetrofitActionBarFragment(), Selectable, BackHandledFragment {
	/**
	 * Screenshots of shop pages are warned about when the member display settings turn info
	 * security on, as on the member settings screen.
	 */
	private val isScreenshotAlertEnabled: Boolean
		get() = BrivaNorDataSaver().vipMemberDisplaySettings?.Data?.IsInfoSecurityEnable == true

	/**
	 * Page to open; set from KEY_URL in onCreate and replaced by loadContent with the address that
	 * carries the added shopId.
	 */
	@JvmField
    var url: String? = null

	/**
	 * Markup that loadContent uses only when url is null or empty.
	 */
	@JvmField
    var html: String? = null

	/**
	 * Passed to UrlStrategyResolver as appScheme for every intercepted link.
	 */
	@JvmField
    var shareUrl: String? = null

	/**
	 * Lets loadContent run once per fragment; onActivityCreated restores it, so a recreated
	 * fragment keeps the WebView state restored in onViewStateRestored instead of loading again.
	 */
	var isFirstLoad = true

	/**
	 * When set, replaces the page title in onReceivedTitle, except on the three store-map pages.
	 */
	@JvmField
    var customTitle: String? = null

	/**
	 * When false, onReceivedTitle leaves the action bar title alone; the KEY_IS_MODIFY_TITLE
	 * argument sets it.
	 */
	var isModifyTitle = true

	/**
	 * Forwarded as nativeEnabled to UrlStrategyResolver.
	 */
	@JvmField
	var isShareable = true

	/**
	 * True from onCreateView until onDestroyView; outside that window getAttachedWebView returns
	 * null even though webView still holds the reference.
	 */
	var isViewAttached = false

	lateinit var progressBar: ProgressBar

	var webView: WebView? = null

	/**
	 * Full-screen view from onShowCustomView; while it is non-null, further requests are refused.
	 */
	var customView: View? = null

	var customViewCallback: WebChromeClient.CustomViewCallback? = null

	lateinit var frameLayout: FrameLayout

	lateinit var blurImageView: ImageView

	var scale = 0f

	/**
	 * Created by setupWebView; onResume adds it and onPause removes it, so it only listens while
	 * the fragment is resumed.
	 */
	var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

	/**
	 * Created only when info security is on; otherwise null, so the register and unregister calls
	 * do nothing.
	 */
	var pageLoader: ScreenshotDetector? = null

	/**
	 * Created in onCreateView under the same condition as pageLoader; the screenshot callback
	 * shows it and dismissDialog hides it.
	 */
	var dialog: AlertView? = null

	/**
	 * The check uses getAttachedWebView, so a detached view never consumes the event; true means
	 * it went back, false lets the caller handle the press.
	 */
	override fun isChecked(): Boolean {
		val webView = getAttachedWebView()
		return if (webView?.canGoBack() == true) {
			this.webView?.goBack()
			true
		} else false
	}
	fun hideProgress() {
		// runOnUiThread lets callers on any thread change the progress bar; nothing happens when
		// no activity is attached.
		activity?.runOnUiThread(ProgressVisibilityRunnable(this, View.GONE))
	}
	fun showProgress() {
		activity?.runOnUiThread(ProgressVisibilityRunnable(this, View.VISIBLE))
	}
	fun dismissDialog() {
		if (dialog != null && dialog!!.isShown()) {
			dialog?.dismiss()
		}
	}

	fun trackUrl(url: String, list: List<String>, referrerUrl: String?) {
		// Logs the URL with the current analytics screen, the earlier history URLs and the
		// referrer; openUrl passes an empty list and a null referrer.
		AgathaLogger.obtainInstance(AppContext.getInstance().providerAppContext).logClearText(url, AgathaEvent.Webview.value, null, AnalyticsTracker.getInstance2().currentScreen, list, referrerUrl)
	}

	/**
	 * Installs TouchHandler only on an attached WebView. The layout listener for scale is always
	 * created, but it only takes effect at the next onResume.
	 */
	fun setupWebView(scale: Float) {
		val webView = getAttachedWebView()
		if (webView != null) {
            webView.isFocusable = true
            webView.setOnTouchListener(TouchHandler(this@WebViewWithControlsFragment))
		}
        globalLayoutListener = LayoutOffsetListener(this@WebViewWithControlsFragment, scale)
	}

	override fun reload() {
		webView?.reload()
	}

	/**
	 * Subclasses override this to supply their own client; onCreateView calls it once.
	 */
	open fun createWebViewClient(): WebViewClient {
		return InAppWebViewClient()
	}

	inner class CustomWebChromeClient : WebChromeClient() {
		override fun onProgressChanged(view: WebView, progress: Int) {
		}

		/**
		 * Store-map pages get a fixed localized title chosen by their URL. Other pages show
		 * customTitle if set, else the page title, and only while the fragment is added.
		 */
		override fun onReceivedTitle(view: WebView, title: String) {
			val currentUrl = view.url
			if (isModifyTitle) {
				if (isFamilyMapShoppingCartTitle(currentUrl)) {
					setActionBarTitle(getString(R.string.shopping_cart_select_family))
				} else if (isSevenElevenShoppingCartTitle(currentUrl)) {
					setActionBarTitle(getString(R.string.shopping_cart_select_seven))
				} else if (isHilifeShoppingCartTitle(currentUrl)) {
					setActionBarTitle(getString(R.string.shopping_cart_select_hilife))
				} else {
					var finalTitle: String = title
					if (customTitle != null) {
						finalTitle = customTitle!!
					}
					if (isAdded) {
						actionBarHelper.showTitle(finalTitle, appCompatActivity)
					}
				}
			}
		}

		/**
		 * Only one custom view at a time: a second request is turned down at once through its own
		 * callback.
		 */
		override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
			if (customView != null) {
				callback.onCustomViewHidden()
				return
			}
			// The WebView is hidden and frameLayout is brought to the front, so the custom view
			// takes over the screen.
			frameLayout.addView(view)
			customView = view
			customViewCallback = callback
			if (webView != null) {
				webView?.visibility = View.GONE
			}
			frameLayout.visibility = View.VISIBLE
			frameLayout.bringToFront()
		}

		/**
		 * Reverses onShowCustomView: the custom view is removed, the WebView is shown again and
		 * the stored callback is told the view is hidden.
		 */
		override fun onHideCustomView() {
			super.onHideCustomView()
			if (customView != null) {
				customView?.visibility = View.GONE
				frameLayout.removeView(customView)
				customView = null
			}
			frameLayout.visibility = View.GONE
			webView?.visibility = View.VISIBLE
			if (customViewCallback != null) {
				customViewCallback?.onCustomViewHidden()
			}
		}
	}

	open inner class InAppWebViewClient : WebViewClient() {
		/**
		 * Shared with UrlStrategyResolver as controlsConfig, so the resolver can see whether a
		 * forgot-password page has finished loading.
		 */
		var forgetPwdChecker = ForgetPwdChecker()

		override fun onPageFinished(view: WebView, url: String) {
			super.onPageFinished(view, url)
			// A forgot-password visit is flagged only once its page finishes, not when it starts.
			forgetPwdChecker.checkForgetPasswordUrl(url)
		}

		override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
			// The referrer is the entry just before the current one; with history [A, B] and
			// current index 1, the referrer is A.
			var referrerUrl: String? = null
			// canGoBack guarantees currentIndex - 1 is at least 0.
			if (view.canGoBack()) {
				val backForwardList = view.copyBackForwardList()
				referrerUrl = backForwardList.getItemAtIndex(backForwardList.currentIndex - 1).url
			}
			track(
					fragment = this@WebViewWithControlsFragment, url = url,
					title = view.title, referrerUrl = referrerUrl
			)

			AgathaLogger.obtainInstance(AppContext.getInstance().providerAppContext).logWebLogin(url, AnalyticsTracker.getInstance2().currentScreen, referrerUrl)
		}

		/**
		 * The load goes on when AppConfig.isSslErrorIgnored is set, or when the current page URL
		 * matches the e-invoice path under startsWithIgnoreCase. Otherwise the request is
		 * cancelled and the error is logged.
		 */
		override fun onReceivedSslError(
				view: WebView, handler: SslErrorHandler, error: SslError) {
			if (AppConfig.isSslErrorIgnored) {
				handler.proceed()
			} else {
				val url = view.url
				url?.let {
					if(it.startsWithIgnoreCase("/Einvoice/SendReqToEInvoicePlatform")) {
						handler.proceed()
						return
					}
				}
				handler.cancel()
				Log.e("ShopApp", "onReceivedSslError ---> MyWebViewClient/ onReceivedSslError()" + error)
			}
		}

		/**
		 * Returning true means a strategy took the link and the WebView does not load it. False
		 * lets the WebView load the original URL itself.
		 */
		override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
			var targetUrl = url
			val referrerList = view.getHistoryUrlList()
			trackUrl(targetUrl, referrerList, view.url)
			dismissDialog()

			// ShareContent is built from targetUrl before the https rewrite below, while resolve
			// receives the rewritten URL.
			val builder = UrlStrategyResolver().apply {
                appScheme = this@WebViewWithControlsFragment.shareUrl
                controlsConfig = forgetPwdChecker
                flowConfig = ShareContent(targetUrl, this@WebViewWithControlsFragment.activity?.getString(R.string.line_share_content))
                nativeEnabled = isShareable
            }
			// Login links always use MainNavigationStrategy and skip the resolver.
			val isLoginUrl = UrlUtils.isLoginUrl(targetUrl)
			val isExternalUrl = UrlUtils.isExternalUrl(targetUrl)
			if (isExternalUrl) {
                targetUrl = targetUrl.toHttpsUrl()
            }
			val isInternalUrl = UrlUtils.isInternalUrl(targetUrl)
			val dataUrlListener = if (isLoginUrl) {
                MainNavigationStrategy()
            } else {
                builder.resolve(targetUrl)
            }

			// A link that no strategy claims and that is neither internal nor external falls
			// through to the WebView. Internal links get layout=app, and links without a strategy
			// use WebViewLoadStrategy.
			if (dataUrlListener != null || isInternalUrl || isExternalUrl) {
				var finalUrl = targetUrl
				if (isInternalUrl) {
                    finalUrl = UrlUtils.addQueryParamToUrl(targetUrl, "layout", "app")
                }
				val listener = dataUrlListener ?: WebViewLoadStrategy()
				// If the strategy throws, false is returned and the WebView loads the original
				// URL.
				return try {
                    listener.handle(this@WebViewWithControlsFragment.activity,
                            this@WebViewWithControlsFragment, view, finalUrl)
					true
				} catch (e: Exception) {
					false
				}
			}
			return false
		}

		/**
		 * Closes the screenshot alert on every history change, reloads included.
		 */
		override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
			dismissDialog()
			super.doUpdateVisitedHistory(view, url, isReload)
		}
	}

	/**
	 * Pages on allowed hosts are reported as SameSiteInAppBrowser, and the listed order and
	 * request pages also send a Ga and Fa screen view. Pages on other hosts are reported as
	 * OtherSiteInAppBrowser.
	 */
	private fun track(fragment: Fragment, url: String, title: String?, referrerUrl: String?) {
		if (isAllowedHostUrl(url)) {
			if (url.startsWithIgnoreCase("/V2/TradesOrder/TradesOrderList")) {
				AnalyticsTracker.getInstance2().sendGaScreenView(fragment.getString(R.string.ga_tradesorderlist))
				AnalyticsTracker.getInstance2().sendFaScreenView(fragment.getString(R.string.fa_trades_order_list), null, null, false)
			} else if (url.startsWithIgnoreCase("/V2/TradesOrder/TradesOrderDetail")) {
				AnalyticsTracker.getInstance2().sendGaScreenView(fragment.getString(R.string.ga_tradesorderdetail))
				AnalyticsTracker.getInstance2().sendFaScreenView(fragment.getString(R.string.fa_trades_order_detail), null, null, false)
			} else if (url.startsWithIgnoreCase("/V2/CancelGoodsRequest/list")) {
				AnalyticsTracker.getInstance2().sendGaScreenView(fragment.getString(R.string.ga_cancelgoodsrequest))
				AnalyticsTracker.getInstance2().sendFaScreenView(fragment.getString(R.string.fa_cancel_goods_request), null, null, false)
			} else if (url.startsWithIgnoreCase("/V2/ReturnGoodsRequest/list")) {
				AnalyticsTracker.getInstance2().sendGaScreenView(fragment.getString(R.string.ga_returngoodsrequest))
				AnalyticsTracker.getInstance2().sendFaScreenView(fragment.getString(R.string.fa_return_goods_request), null, null, false)
			} else if (url.startsWithIgnoreCase("/V2/ChangeGoodsRequest/list")) {
				AnalyticsTracker.getInstance2().sendGaScreenView(fragment.getString(R.string.ga_changegoodsrequest))
				AnalyticsTracker.getInstance2().sendFaScreenView(fragment.getString(R.string.fa_change_goods_request), null, null, false)
			} else if (url.startsWithIgnoreCase("/Shop/Introduce")
					&& "2" == Uri.parse(url).getQueryParameter("t")) {
				AnalyticsTracker.getInstance2().sendGaScreenView(fragment.getString(R.string.ga_returngoodsinfo))
				AnalyticsTracker.getInstance2().sendFaScreenView(fragment.getString(R.string.fa_return_change_goods_detail), null, null, false)
			}
			AnalyticsTracker.getInstance2().trackInAppBrowser("SameSiteInAppBrowser", url, referrerUrl, title)
		} else {
			AnalyticsTracker.getInstance2().trackInAppBrowser("OtherSiteInAppBrowser", url, referrerUrl, title)
		}
	}

	/**
	 * Collects the URLs of entries before the current index, oldest first, and skips null ones.
	 * The current page is excluded, so a WebView with no back history yields an empty list.
	 */
	private fun WebView.getHistoryUrlList(): List<String> {
		val urls = ArrayList<String>()
		val backForwardList = copyBackForwardList()
		val currentIndex = backForwardList.currentIndex
		for (i in 0 until currentIndex) {
			val historyUrl = backForwardList.getItemAtIndex(i).url
			if (historyUrl != null) {
				urls.add(historyUrl)
			}
		}
		return urls
	}

	private fun isFamilyMapShoppingCartTitle(url: String?): Boolean {
		if (url == null) return false
		// Any of the three host substrings in the lowercased URL matches; a null URL gives false.
		return url.lowercase(Locale.getDefault()).contains("mfme.map.com")
				|| url.lowercase(Locale.getDefault()).contains("fmetest2.map.com.tw")
				|| url.lowercase(Locale.getDefault()).contains("ecmfme.map.com.tw")
	}

	private fun isSevenElevenShoppingCartTitle(url: String?): Boolean {
		if (url == null) return false
		// Only the scheme-specific part is checked, so the scheme itself does not affect the
		// match.
		val part = Uri.parse(url).schemeSpecificPart.lowercase(Locale.getDefault())
		return part.contains("emap.shopping7.com.tw/emap")
				|| part.contains("emap.pcsc.com.tw/mobilemap")
	}

	private fun isHilifeShoppingCartTitle(url: String?): Boolean {
		if (url == null) return false
		// Unlike the two checks above, this one is case-sensitive.
		return url.contains("ecmap.hilife.com.tw/ecmap")
				|| url.contains("ecmapdev.hilife.com.tw/ecmap")
	}

	/**
	 * Decides which pages make a screenshot show the alert. Each test ignores case, and the
	 * regexes allow any non-space characters after Pay, so PayCenter/Info/PayAdvanced matches.
	 */
	private fun isPayUrlSurrounding(url: String): Boolean {
		return Regex("(?i)Pay\\S*/Info/PayAdvanced").containsMatchIn(url)
				|| Regex("(?i)Pay\\S*/Info/Location/List").containsMatchIn(url)
				|| Regex("(?i)Pay\\S*/Info/Location/Add").containsMatchIn(url)
				|| url.contains("MyAccount/LocationBooks", ignoreCase = true)
				|| url.contains("Pay/Finish", ignoreCase = true)
				|| url.contains("TelriNex/TelriNexDetail", ignoreCase = true)
				|| url.contains("ReturnGoodsRequest/list", ignoreCase = true)
				|| url.contains("ChangeGoodsRequest/list", ignoreCase = true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setHasOptionsMenu(true)

		// Sets the isDisplayHeader cookie to false on both the app and web domains before any page
		// loads.
		CookieHelper.setCookie(AppEnvironment.getDomain(), "isDisplayHeader", "false", AppConfig.getAppServer2(), "/")
		CookieHelper.setCookie(AppEnvironment.getWebDomain(), "isDisplayHeader", "false", AppConfig.getWebServer2(), "/")

		if (isScreenshotAlertEnabled) {
			// The detector gets the lazily built permission checker. The callback reads the
			// WebView URL at the moment the screenshot is taken.
			pageLoader = ScreenshotDetector(requireContext(), object : ScreenshotCallback {
                override fun onScreenshot() {
                    val currentUrl = webView?.url
                    if (currentUrl != null && isPayUrlSurrounding(currentUrl)) {
                        dialog?.show()
                    }
                }
            }, helper.value)
		}

		// Without arguments, url and html stay null and loadContent does nothing.
		val bundle = arguments ?: return
		if (bundle.containsKey(KEY_EXTRA_HTML)) {
            html = bundle.getString(KEY_EXTRA_HTML)
        }
		if (bundle.containsKey(KEY_URL)) {
            url = bundle.getString(KEY_URL)
            // The opened URL is sent to ErrorReporter at info level together with the package
            // name.
            url?.let { pageUrl ->
                activity?.packageName?.let { packageName ->
                    ErrorReporter.getInstance().log(Log.INFO, pageUrl, packageName)
                }
            }
        }

		if (bundle.containsKey(KEY_IS_LOAD_HOME_BUTTON)) {
            bundle.getBoolean(KEY_IS_LOAD_HOME_BUTTON)
        }

		if (bundle.containsKey(KEY_IS_MODIFY_TITLE)) {
            // Only an explicit argument changes isModifyTitle; otherwise it keeps its default of
            // true.
            isModifyTitle = bundle.getBoolean(KEY_IS_MODIFY_TITLE)
        }
	}

	@SuppressLint("SetJavaScriptEnabled", "HandlerLeak")
	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?): View? {

		val rootView = inflater.inflate(R.layout.webview_with_control, container, false)

		if (isScreenshotAlertEnabled) {
			val viewGroup = rootView.findViewById<ViewGroup>(R.id.layout_screenshot_alert)
			dialog = ScreenshotSnackbar(viewGroup)
		}

		// These lateinit views must be assigned here before onResume and the chrome client use
		// them.
		frameLayout = rootView.findViewById<View>(R.id.framelayout) as FrameLayout

		progressBar = rootView.findViewById<View>(R.id.progressbar) as ProgressBar
		blurImageView = rootView.findViewById(R.id.webview_blur_iv)
		webView = rootView.findViewById<WebView>(R.id.webview_wv)
		// Opens the window in which getAttachedWebView hands out the WebView.
		isViewAttached = true
		if (webView != null) {
			webView?.run {
				requestFocus(View.FOCUS_DOWN)
				// The app's bridge is given only to a page of the shop's own hosts.
				if (isAllowedHostUrl(this@WebViewWithControlsFragment.url)) {
					addJavascriptInterface(WebAppBridge(this), "Android")
				}
				// The shop's web chat (the webChatApi setting) closes itself and opens its links through the app.
				if (this@WebViewWithControlsFragment.url?.startsWith(ConfigGetterLambda(), true) == true) {
					addJavascriptInterface(LiveChatInterface(requireActivity()), "LiveChat")
				}
				webViewClient = createWebViewClient()
				webChromeClient = CustomWebChromeClient()
				settings.run {
					setSupportZoom(false)
					builtInZoomControls = false

					// The pages get JavaScript, DOM storage and automatic window opening; zoom is
					// off and mixed content follows compatibility mode.
					javaScriptEnabled = true
					domStorageEnabled = true
					loadWithOverviewMode = true
					useWideViewPort = true
					javaScriptCanOpenWindowsAutomatically = true
					mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
				}
			}
		}

		// Runs after the settings above, so configureWebView or UiUtils can override them.
		configureWebView(webView)

		return rootView
	}

    override fun onStart() {
        super.onStart()
		// Paired with unregister in onStop, so screenshots are only watched while the fragment is
		// started.
		pageLoader?.register()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// A restored false keeps onResume from loading over the WebView state that
		// onViewStateRestored puts back.
		if (savedInstanceState != null) {
			isFirstLoad = savedInstanceState.getBoolean(KEY_IS_FIRST_LOAD)
		}
	}

	override fun onResume() {
		webView?.onResume()
		super.onResume()

		// While blur is on, the WebView is hidden and the first load waits, because isFirstLoad
		// stays true until a resume with blur off.
		if (ApiRepository.isBlurEnabled()) {
			blurImageView.visibility = View.VISIBLE
			webView?.visibility = View.GONE
		} else {
			blurImageView.visibility = View.GONE
			webView?.visibility = View.VISIBLE
			if (isFirstLoad) {
				isFirstLoad = false
				loadContent()
			}
		}

		// Added again on every resume to match its removal in onPause.
		if (globalLayoutListener != null) {
			view?.getViewTreeObserver()?.addOnGlobalLayoutListener(globalLayoutListener)
		}
	}

	fun loadContent() {
		if (hasUrl()) {
			val targetUrl = requireNotNull(url)
			if (isAllowedHostUrl(targetUrl)) {
				// The bare "http:/" value is rejected and only logged.
				if ("http:/" != targetUrl) {
					var referralUrl: String = targetUrl
					val queryParess = Uri.parse(referralUrl).queryParameterNames
					var shopIdContains = false
					for (paramStr in queryParess) {
						// shopId is matched ignoring case, so a URL that already has ShopId is
						// left as it is.
						if (paramStr.equals("shopId", ignoreCase = true)) {
							shopIdContains = true
							break
						}
					}
					if (!shopIdContains) {
						val builder = Uri.parse(referralUrl).buildUpon()
						val referralBuilder = builder.appendQueryParameter("shopId", AppConfig.getMaxCount().toString())
						val url: URL
						// URL is built only to check the result. On MalformedURLException,
						// referralUrl keeps the address without shopId.
						try {
							url = URL(referralBuilder.build().toString())
							referralUrl = url.toString()
						} catch (e: MalformedURLException) {
							e.printStackTrace()
						}
					}
					// Storing the result in url means later checks see the address with shopId.
					url = referralUrl
					openUrl(referralUrl)
				} else {
					Log.e("ShopApp",
							"WebViewWithControlsFragment ---> loadUrl/ INVALID URL")
				}
			} else if (targetUrl.startsWith("http://line")) {
				val activity = activity
				if (activity != null) {
					if (targetUrl.isNotEmpty()) {
						val uri = Uri.parse(targetUrl)
						activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
					}
					// The hosting activity finishes once the link is handed off, which closes this
					// screen.
					activity.finish()
				}
			} else if ("http:/" != targetUrl) {
				// 載入指定網址
				openUrl(targetUrl)
			} else {
				Log.e("ShopApp",
						"WebViewWithControlsFragment ---> loadUrl/ INVALID URL")
			}
		} else if (html != null) {
			webView?.loadDataWithBaseURL(null, html, "text/html",
					"UTF-8", null)
		}
	}

	/**
	 * Internal URLs get layout=app and external ones are forced to https. The result loads in the
	 * WebView when it is https or when the remote config does not enable the outside browser for
	 * non-https pages. Otherwise the original targetUrl opens through Router and the activity
	 * finishes.
	 */
	fun openUrl(targetUrl: String) {
		var webTargetUrl = targetUrl
		if (UrlUtils.isInternalUrl(webTargetUrl)) {
			webTargetUrl = UrlUtils.addQueryParamToUrl(targetUrl, "layout", "app")
		}
		// Tracking uses the URL as it was before the rewrites.
		trackUrl(targetUrl, emptyList(), null)

		if (UrlUtils.isExternalUrl(webTargetUrl)) {
			webTargetUrl = webTargetUrl.toHttpsUrl()
		}
		val isHttpsPage = UrlUtils.isHttpsUrl(webTargetUrl)
		if (isHttpsPage || !AppConfig.getRemoteConfig().isNonHttpsExternalBrowserEnabled) {
			webView?.loadUrl(webTargetUrl)
		} else {
			// Router receives targetUrl, not the rewritten webTargetUrl.
			Router.build(targetUrl, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW)
					.start(activity, null)

			activity?.finish()
		}
	}

	fun hasUrl(): Boolean {
		return !url.isNullOrEmpty()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// WebView history and isFirstLoad go into the same bundle that onViewStateRestored and
		// onActivityCreated read back.
		outState.run {
			webView?.saveState(this)
			putBoolean(KEY_IS_FIRST_LOAD, isFirstLoad)
		}
	}

	/**
	 * Returns the WebView only while the fragment's view is attached, otherwise null.
	 */
    fun getAttachedWebView(): WebView? {
        return if (isViewAttached) {
            webView
        } else null
    }

	override fun onStop() {
		super.onStop()
		dismissDialog()

		pageLoader?.unregister()

		// Notifies the callback and clears customView, so a later onShowCustomView is accepted
		// again.
		if (customView != null) {
			customViewCallback?.onCustomViewHidden()
			customView = null
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	override fun onPause() {
		super.onPause()
		// Called after super, the mirror of onResume, where webView.onResume runs before super.
		webView?.onPause()

		if (globalLayoutListener != null) {
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
	}

	override fun onDestroy() {
		// onDestroy runs after onDestroyView, so the WebView is only torn down here, when
		// getAttachedWebView already returns null.
		webView?.run {
			settings.builtInZoomControls = true
			removeAllViews()
			destroy()
		}
		super.onDestroy()
	}

	override fun onDestroyView() {
		// Cleared before super, so getAttachedWebView stops handing out the WebView while the view
		// is torn down.
		isViewAttached = false
		super.onDestroyView()
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		savedInstanceState?.run {
			// Puts back the history saved by onSaveInstanceState.
			webView?.restoreState(this)
		}
	}

	fun String.toHttpsUrl(): String {
		return Uri.parse(this).buildUpon().scheme("https").build().toString()
	}

	/**
	 * Subclass hook run at the end of onCreateView; the default passes false to
	 * UiUtils.setupWebView.
	 */
	open fun configureWebView(webView: WebView?) {
		UiUtils.setupWebView(webView, false)
	}

	/**
	 * When content occurs in tracedUrl, hasMatch is true and shareText is the URL with every
	 * occurrence removed, so "xTEXTy" with "TEXT" gives "xy". Otherwise shareText stays empty and
	 * hasMatch stays false.
	 */
	class ShareContent(tracedUrl: String?, content: String?) {
		var shareText = ""
		var hasMatch = false

		init {
			if (tracedUrl != null && content != null && tracedUrl.indexOf(content) >= 0) {
				hasMatch = true
				shareText = tracedUrl.replace(content, "")
			}
		}
	}


	/**
	 * Any URL containing FORGET_PWD_URL sets mForgetPwdUrlVisited, and it stays true for as long
	 * as the client lives.
	 */
	class ForgetPwdChecker {
		var mForgetPwdUrlVisited = false

		fun checkForgetPasswordUrl(url: String) {
			if (url.indexOf(FORGET_PWD_URL) >= 0) {
                mForgetPwdUrlVisited = true
            }
		}
	}

    /**
     * The public KEY_ constants are the argument keys that onCreate reads.
     */
    companion object {
        const val KEY_URL = "com.torlanix.extra.url"
        const val KEY_EXTRA_HTML = "com.torlanix.extra.html"
        const val KEY_IS_LOAD_HOME_BUTTON = "com.torlanix.extra.loadHomeBtn"
        const val KEY_IS_MODIFY_TITLE = "com.torlanix.extra.ismodifytitle"

        private const val KEY_IS_FIRST_LOAD = "com.torlanix.saveinstance.isfirstload"
        private const val FORGET_PWD_URL = "https://shop.example/login/ForgetPwd?"
    }

	/**
	 * Built the first time onCreate creates a ScreenshotDetector, and wraps this fragment in an
	 * ActivityCallback.
	 */
	private val helper: kotlin.Lazy<RxPermissionChecker> = lazy {
        RxPermissionChecker(ActivityCallback(this))
    }
}
