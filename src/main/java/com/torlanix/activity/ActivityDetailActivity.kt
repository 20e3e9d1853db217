/*
 * Shows one promotional activity's detail page inside a WebView, with a toolbar, a share and
 * reload menu, and a blurred placeholder while hibernation is active. onCreate sets up the WebView
 * and toolbar and reads the id, and onResume fetches the ActivityDetail off the main thread. When
 * the return code is API0001, onResume loads the detail's URL and title; when it is API0003, a
 * dialog closes the screen. The fetched detail is kept in activityDetail, which gates refetching
 * and feeds the share link. Links tapped inside the page go through WebClient to a
 * DataUrlListener, while the SalePageCallback methods mostly log analytics and hide the progress
 * bar.
 */
package com.torlanix.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import api.client.ActivityDetail2
import app.clipboard.ClipboardHelper
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.data.model.activity.ActivityDetail
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.sku.ProductSKUDialogFragment
import com.torlanix.web.DataUrlListener
import app.download.ErrorReporter
import app.download.Selectable
import app.download.lazyFindViewInActivity
import config.BlogConfig
import core.R
import app.res2.UiUtils
import dynamiclinks.AnalyticsInfo
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.createShortLink
import app.dialog3.showDefaultMessageDialog
import app.errorcode.ErrorCode
import app.helpers.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coupon.ticket.store.ErrorHandler
import menu.MenuEventAdapter
import menu.MenuItemsController
import navigation.BlogNavigator
import api.ApiReturnCode
import app.salepage.SalePageCallback
import sharing.ShareContent
import sharing.ShareDialogData
import app.web.strategy.MainNavigationStrategy
import app.web.strategy.RouteOrLineAction
import app.theme.ThemeManager
import app.theme.ColorUtils.naviIconBackgroundColor
import tracking.AddShoppingCartMode
import tracking.ContentAddToCart
import drawable.DrawableUtil
import app.web.UrlUtils

/**
 * 活動詳細頁
 */
class ActivityDetailActivity : NyBaseDrawerActivity(), SalePageCallback {

    /**
     * A single instance is shown while a share link is built and dismissed in that coroutine's
     * finally block, so it serves every share tap.
     */
    val loadingDialog = LoadingDialogFragment()

    /**
     * Stays null only when the intent has no extras; a bundle without the key yields 0 from
     * getInt, and that 0 is still fetched.
     */
    var activityId: Int? = null
    /**
     * Assigned from the response body in onResume, so a failed or empty body leaves it null and
     * the next onResume fetches again. Before it loads, the share handler reads null names and ids
     * from it.
     */
    var activityDetail: ActivityDetail? = null

    /**
     * These lookups are lazy, so the first access must come after setContentView in onCreate.
     */
    val webViewProp: Lazy<WebView> = lazyFindViewInActivity(R.id.webview_wv)
    val blurImageProp: Lazy<ImageView> = lazyFindViewInActivity(R.id.activity_page_blur_iv)
    val progressBarProp: Lazy<ProgressBar> = lazyFindViewInActivity(R.id.activity_detail_progressbar)

    /**
     * Closes the screen unless the fragment in content_frame is Selectable and reports isChecked
     * true, in which case the tap does nothing.
     */
    private fun onNavigationClick(view: View) {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        val c: Selectable? = if (fragment is Selectable) {
            fragment
        } else {
            null
        }
        if (c == null || c.isChecked.not()) {
            super.onBackPressed()
        }
    }

    fun getProgressBar(): ProgressBar {
        return progressBarProp.value
    }

    fun getWebView(): WebView {
        return webViewProp.value
    }

    override fun showLoading() {
        getProgressBar().visibility = View.VISIBLE
    }

    override fun hideLoading() {
        getProgressBar().visibility = View.GONE
    }

    /**
     * Only hides the progress bar; the return code is not shown.
     */
    override fun showApiError(result: ReturnCode) {
        getProgressBar().visibility = View.GONE
    }

    /**
     * Logs the mode's category and cart action names with the id as text; no dialog opens here.
     */
    override fun showSpecDialog(mode: AddShoppingCartMode, salepageId: Int) {
        AnalyticsTracker.getInstance().logThemedTraceEvent(
                mode.getCategoryName(this),
                mode.getCartActionName(this),
                salepageId.toString())
    }

    /**
     * All three ints are string resource ids, resolved with getString and logged as one event;
     * nothing is shown on screen.
     */
    override fun showCountdown(endDateTime: Int, detailSaleMsgId: Int, activityMsgId: Int) {
        AnalyticsTracker.getInstance().logThemedTraceEvent(getString(endDateTime),
                getString(detailSaleMsgId),
                getString(activityMsgId))
    }

    /**
     * Passes the optional order to the SKU dialog under tag "TagSKU"; shoppingCartMode is not
     * passed on.
     */
    override fun showSalePageWithOrder(salePage: SalePageWrapper, shoppingCartMode: AddShoppingCartMode, order: SalePageRegularOrder?) {
        val dialogFragment = ProductSKUDialogFragment.newInstance(salePage, order, ContentAddToCart(), null)
        dialogFragment.show(supportFragmentManager, "TagSKU")
        getProgressBar().visibility = View.GONE
    }

    override fun showSalePageData(salePage: SalePageWrapper, mode: AddShoppingCartMode) {
        AnalyticsTracker.getInstance().syncAdData()
        salePage.price.toDouble()
        AnalyticsTracker.getInstance().logTrace(salePage.salePageId, salePage.title)
    }

    override fun showMessage2(message: String) {
        showDefaultMessageDialog(this, message)
    }

    /**
     * pageStatus is a string resource id, shown as a long toast.
     */
    override fun showPageStatus(pageStatus: Int) {
        Toast.makeText(applicationContext, getString(pageStatus), Toast.LENGTH_LONG).show()
        getProgressBar().visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_with_activity)
        // JavaScript and DOM storage are enabled for the page's scripts, pinch zoom stays on
        // without on-screen controls, and compatibility mode lets some plain HTTP subresources
        // load on HTTPS pages.
        with(getWebView().settings) {
            setSupportZoom(true)
            builtInZoomControls = true
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            displayZoomControls = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        UiUtils.setupWebView(getWebView(), false)
        // Installs WebClient so that in-page link taps and SSL errors go through its overrides.
        getWebView().webViewClient = WebClient()
        getWebView().webChromeClient = WebChromeClient()
        val toolbar = findViewById<Toolbar>(R.id.activity_page_toolbar)
        setSupportActionBar(toolbar)
        setToolbarTitle(getString(R.string.app_name))

        // The cancel icon is tinted with the theme color for naviIconBackgroundColor, falling back
        // to default_sub_theme_color.
        val navigationIcon = resources.getDrawable(R.drawable.btn_navi_cancel, theme)
        val defaultSubThemeColor = R.color.default_sub_theme_color
        toolbar.navigationIcon = DrawableUtil.tintDrawable(
                navigationIcon,
                ThemeManager.getInstance().getColor(naviIconBackgroundColor(), defaultSubThemeColor),
                ThemeManager.getInstance().getColor(naviIconBackgroundColor(), defaultSubThemeColor)
        )
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        activityId = this.intent.extras?.getInt("activityId")
    }

    /**
     * Handles navigation and certificate errors for the activity page and reaches the outer
     * activity for context.
     */
    private inner class WebClient : WebViewClient() {
        /**
         * Every URL is first logged to ErrorReporter. Login URLs go to MainNavigationStrategy and
         * all others to RouteOrLineAction. Returning true stops the WebView from loading the URL
         * itself; if the handler throws, false lets the WebView load it normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            ErrorReporter.getInstance().logEvent(url, getString(R.string.crashlytics_handle_message_activity_detail))
            val handleUrlHelper: DataUrlListener = if (UrlUtils.isLoginUrl(url)) {
                MainNavigationStrategy()
            } else {
                RouteOrLineAction(this@ActivityDetailActivity)
            }

            return try {
                handleUrlHelper.handle(this@ActivityDetailActivity, null, view, url)
                true
            } catch (e: Exception) {
                e.message
                false
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val cookieManager = CookieManager.getInstance()
            val cookies = cookieManager.getCookie(url)
            url.indexOf("https://shop.example/login/ForgetPwd?", 0, false)
        }

        /**
         * Debug builds proceed past certificate errors so those pages still load; all other builds
         * cancel the load.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (BlogConfig.isDebug) {
                handler.proceed()
            } else {
                handler.cancel()
            }
        }
    }

    /**
     * Builds the menu through MenuItemsController, with share and reload handled below, and
     * returns true so the menu is displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        MenuItemsController(this, menu, object : MenuEventAdapter() {
            // Logs two analytics events with the activity id, which is null before the detail
            // loads, then shows loadingDialog. It then builds a dynamic link and a short link in
            // lifecycleScope, so the work stops if the activity is destroyed.
            override fun onShare() {
                AnalyticsTracker.getInstance().run {
                    logThemedTraceEvent(getString(R.string.ga_category_share_activity_detail),
                            getString(R.string.ga_action_share),
                            activityDetail?.activityDataDetail?.activityId)
                }
                AnalyticsTracker.getInstance().run {
                    logSelectContent(
                            getString(R.string.fa_share_button),
                            null,
                            null,
                            getString(R.string.fa_activity),
                            activityDetail?.activityDataDetail?.activityId,
                            null)
                }
                // The id is text, so toIntOrNull turns "123" into 123 and anything non-numeric
                // into null.
                val shareContent = ShareContent.Builder(activityDetail?.activityDataDetail?.activityName, activityDetail?.activityDataDetail?.activityId?.toIntOrNull())
                loadingDialog.show(supportFragmentManager, "")
                lifecycleScope.launch {
                    try {
                        val dynamicLink = shareContent.createLink()
                        // For id "123" the campaign value is the activity label followed by
                        // "[-123]"; before the detail loads it ends in "[-null]".
                        val dynamicLinkParameters = DynamicLinkParameters(dynamicLink, AnalyticsInfo(
                                getString(R.string.fa_utm_app_sharing),
                                getString(R.string.fa_utm_cpc),
                                getString(R.string.fa_activity) + "[-${activityDetail?.activityDataDetail?.activityId}]",
                                null,
                                null
                        ), null)
                        val shortLink = dynamicLinkParameters.createShortLink()
                        ShareDialogData.Builder().apply {
                            title = shareContent.title
                            link = shortLink
                        }.build().show(this@ActivityDetailActivity)
                    } catch (t: Throwable) {
                        // Any failure in link creation or dialog display goes to ErrorHandler;
                        // finally dismisses loadingDialog on both paths.
                        ErrorHandler.handleError(t)
                    } finally {
                        loadingDialog.dismiss()
                    }
                }
            }

            // Reloads only the current page; it does not refetch the activity detail.
            override fun onReload() {
                getWebView().reload()
            }
        }).setItemsVisible(true, true, false)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume; when activityId is null, toString() sends "null" as both ids.
        AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_activity_detail))
        AnalyticsTracker.getInstance().logViewPage(getString(R.string.fa_activity), activityId.toString(), activityId.toString(), false)
        // Hibernation is checked on every resume and swaps the blurred image in place of the
        // WebView.
        if (ApiRepository.getHibernation().isActive) {
            blurImageProp.value.visibility = View.VISIBLE
            getWebView().visibility = View.GONE
        } else {
            blurImageProp.value.visibility = View.GONE
            getWebView().visibility = View.VISIBLE
        }

        // Runs on every resume until a detail is stored. Before the fetch, it copies the serial
        // label followed by the id, e.g. label + "42", to the clipboard.
        if (activityDetail == null && activityId != null) {
            ClipboardHelper.getInstance().copyToClipboard(this, getString(R.string.activity_detail_serial) + activityId)
            lifecycleScope.launch {
                try {
                    // activityId is only assigned in onCreate, so the null check above still holds
                    // here.
                    val id = activityId!!
                    val maxCount = BlogConfig.getMaxCount()
                    // The request runs on the IO dispatcher and the result comes back on the main
                    // thread for the view updates below.
                    val response = withContext(Dispatchers.IO) {
                        ActivityDetail2(id, maxCount)()
                    }
                    if (response.isSuccessful) {
                        activityDetail = response.body()
                        // Any other return code does nothing, leaving the progress bar as it is.
                        // In the API0001 branch, a null activityDataDetail throws and lands in the
                        // catch below.
                        when (activityDetail?.returnCode) {
                            ApiReturnCode.API0001.toString() -> {
                                with(activityDetail!!) {
                                    getWebView().loadUrl(activityDataDetail!!.activityUrl)
                                    setToolbarTitle(activityDataDetail!!.activityName)
                                }
                            }
                            ApiReturnCode.API0003.toString() -> {
                                val builder = AlertDialog.Builder(this@ActivityDetailActivity)
                                builder.setMessage(getString(R.string.activity_activity_is_closed))
                                // Tapping OK finishes the activity.
                                builder.setPositiveButton(
                                    getString(R.string.ok)
                                ) { _, _ -> finish() }
                                val alertDialog = builder.create()
                                alertDialog.show()
                            }
                        }
                    } else {
                        // For a non-2xx response, shows an API server error code built from "030"
                        // and "99" as a long toast, then hides the progress bar.
                        val errorCode = ErrorCode.buildErrorCode(ErrorCode.ErrorHost.ApiServer, "030", "99")
                        Toast.makeText(applicationContext, errorCode, Toast.LENGTH_LONG).show()
                        getProgressBar().visibility = View.GONE
                        this@ActivityDetailActivity.localClassName
                        response.message()
                    }
                } catch (t: Throwable) {
                    // Any throwable from the request or parsing, including the null assertions
                    // above, goes to ErrorHandler, and the progress bar is not hidden on this
                    // path.
                    ErrorHandler.handleError(t)
                }
            }
        }
    }

    companion object {
        /**
         * The toolbar's navigation tap on [activity], for click handlers built outside it.
         */
        @JvmStatic
        fun onNavigationClick(activity: ActivityDetailActivity, view: View) {
            // Forwards to the private instance method, so outside callers get the same Selectable
            // check.
            activity.onNavigationClick(view)
        }
    }
}
