/*
 * Hosts a coupon store-selection web page and lets the page's scripts call back into the app
 * through FINISH_WEBVIEW and SEND_LOCATION_DATA, which are registered under the name "android"
 * once the view exists. SEND_LOCATION_DATA takes the store the page chose and looks up its
 * location details through CouponService. Depending on the reply, it shows a points-exchange
 * confirmation, a store-missing notice or the server's message. Requests are tracked in a shared
 * DisposableHolder that is cleared in onStop. The progress indicator is toggled by that lookup and
 * by the custom WebViewClient's page-finished and error callbacks.
 */
package com.torlanix.module.coupon.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import api.ApiReturnCode
import app.coupon.callback.CouponDialogClickListener
import app.coupon.callback.CouponStoreClickListener
import app.coupon.detail.DismissClickListener
import com.google.gson.Gson
import com.torlanix.data.model.newo2o.LocationDetailListResponse
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.nineyirouter.routeargs.argsgen.CouponSelectStoreWebViewFragmentArgs
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment
import app.config.AppConfig
import zentera.LocationData as CouponData
import app.dialog3.AlertDialogUtils
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.ErrorHandler
import coupon.ticket.store.SafeSubscriber
import app.resources.StringIds
import app.download.CollectionUtils

class CouponSelectStoreWebViewFragment : WebViewWithControlsFragment() {

    val couponService = CouponService(AppConfig.getBaseUrl())
    /**
     * Holds every subscription started by SEND_LOCATION_DATA so that onStop can drop any lookup
     * still pending.
     */
    val disposables: DisposableHolder = DisposableHolder()

    private val args: CouponSelectStoreWebViewFragmentArgs by navArgs()
    val model: CouponInfo by lazy {
        Gson().fromJson(args.couponJsonStr, CouponInfo::class.java)
    }

    /**
     * Reached from page script as a method of the "android" object; it closes the whole hosting
     * activity, not only this fragment, and does nothing if the fragment is detached.
     */
    @JavascriptInterface
    fun FINISH_WEBVIEW() {
        activity?.finish()
    }

    /**
     * If the web view has history, the base class decides the result; otherwise the user is asked
     * to confirm leaving and true is returned whatever they later choose.
     */
    override fun isChecked(): Boolean {
        if (webView?.canGoBack() == true) {
            return super.isChecked()
        } else {
            AlertDialogUtils.showDialog(
                context,
                null,
                this.getString(StringIds.coupon_select_store_leave_dialog_msg),
                this.getString(StringIds.coupon_select_store_btn_continue),
                DismissClickListener.INSTANCE,
                this.getString(StringIds.coupon_select_store_btn_leave),
                CouponDialogClickListener(this, 0),
                true,
                null
            )
        }
        // Only the dialog branch reaches this return, since the other branch returns the base
        // result directly.
        return true
    }

    /**
     * The page sends a JSON object that is mapped onto CouponData; its store id, coupon id and
     * point fields feed the lookup and the dialogs below.
     */
    @JavascriptInterface
    fun SEND_LOCATION_DATA(jsonString: String) {
        val couponData: CouponData = Gson().fromJson(jsonString, CouponData::class.java)
        this.hideProgress()
        // Adding the subscription to the composite lets onStop cancel it; a reply arriving after
        // that is not delivered.
        this.disposables.compositeDisposable.add(
            this.couponService
                .getLocationDetails(AppConfig.getMaxCount(), CollectionUtils.singletonList(couponData.storeId))
                .subscribeWith(object : SafeSubscriber<LocationDetailListResponse>() {
                    // Errors are passed to the shared handler and the progress indicator is then
                    // restored, just as a normal reply restores it.
                    override fun onError(e: Throwable) = ErrorHandler.handleError(e).also {
                        showProgress()
                    }

                    override fun onNext(o: LocationDetailListResponse?) {
                        val response: LocationDetailListResponse? = o
                        // A null reply shows no dialog, but the progress indicator is still
                        // restored below.
                        if (response != null) {
                            // Both a non-success return code and a success with an empty data list
                            // fall through to showing the server's message. For example, API0001
                            // with no entries shows response.message.
                            if (ApiReturnCode.API0001.toString() == response.returnCode && response.data.isNotEmpty()) {
                                // The store counts as usable only if it is neither deleted nor
                                // invisible. For example, isDelete false with isInvisible true
                                // leads to the store-missing dialog.
                                if (!response.data[0].isDelete && !response.data[0].isInvisible) {
                                    AlertDialogUtils.showYesNoDialog(
                                        context,
                                        getString(
                                            StringIds.coupon_point_exchange_list_point_to_exchange,
                                            couponData.userTotalPoint,
                                            couponData.couponCostPoint
                                        ),
                                        true,
                                        getString(StringIds.coupon_point_exchange_list_ok),
                                        CouponStoreClickListener(
                                            this@CouponSelectStoreWebViewFragment,
                                            couponData.couponId,
                                            couponData.storeId,
                                            response.data[0].outerLocationCode ?: "",
                                            response.data[0].name
                                        ),
                                        getString(StringIds.coupon_point_exchange_list_cancel),
                                        null
                                    )
                                } else {
                                    AlertDialogUtils.showOkDialog(
                                        context,
                                        getString(StringIds.coupon_select_store_store_miss_error),
                                        CouponDialogClickListener(this@CouponSelectStoreWebViewFragment, 1)
                                    )
                                }
                            } else {
                                AlertDialogUtils.showOkDialog(context, response.message, null)
                            }
                        }

                        showProgress()
                    }
                })
        )
    }

    override fun createWebViewClient() = CouponWebViewClient()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.hideProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.url = args.extraUrl
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.customTitle = this.getString(StringIds.coupon_select_store_title)
        this.setActionBarTitle(this.customTitle!!)
        (this.context as? WebViewContentActivity)?.updateMenuState(false, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The interface is added after the base class has created the view, because webView is
        // only available then; if it is still null, no bridge is registered.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            webView?.addJavascriptInterface(this, "android")
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes pending lookups but leaves the composite usable, so lookups started
        // after the fragment restarts are tracked again.
        this.disposables.compositeDisposable.clear()
    }

    /**
     * Clears the progress indicator whether a page loads or fails, so a load error does not leave
     * it stuck.
     */
    inner class CouponWebViewClient : WebViewWithControlsFragment.InAppWebViewClient() {

        override fun onPageFinished(mWebView: WebView, url: String) {
            super.onPageFinished(mWebView, url)
            this@CouponSelectStoreWebViewFragment.hideProgress()
        }

        override fun onReceivedError(mWebView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(mWebView, request, error)
            this@CouponSelectStoreWebViewFragment.hideProgress()
        }
    }

    companion object {
        const val DEFAULT_INDEX2 = 0
    }
}
