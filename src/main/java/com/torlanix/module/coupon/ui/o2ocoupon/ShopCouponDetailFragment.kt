/*
 * Shows the details of one shop coupon and lets the user take it or open the offline-use screen.
 * The fragment implements CouponDetailView, so the presenter it builds in onCreate fills the text
 * blocks, sets the take button's state and shows dialogs through the override methods. The startup
 * order matters: onAttach stores the host activity, onCreate builds the presenter from the coupon
 * id argument and restores the direct-take flag, and onCreateView binds every view field. After
 * that, presenter callbacks can touch the views. The direct-take flag lives in presenter.isLoading
 * and is saved across recreation, the presenter is cleared when the view is destroyed and reset on
 * every resume, and the share menu and offline-use launch read the coupon data the presenter
 * holds.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.coupon6.CouponCache
import app.coupon6.CouponDetailView
import app.coupon6.CouponRepoImpl
import app.coupon6.ShopCouponDetailPresenter
import app.download.ImageLoader
import app.download.SafeClickListener
import app.dialog3.AlertDialogUtils
import app.res.ColorResources
import app.res.StringResources
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import app.resources.StringIds
import app.theme.ColorUtils
import app.theme.DisplayUtils
import app.theme.ThemeManager
import app.util2.CommonUtils2
import app.resource2.AppContext
import app.route.couponOfflineUseRoute
import sharing.ShareContent
import app.widget.BackgroundUtils
import app.clipboard.ClipboardHelper
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.dialog.ErrorDialogFragment
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.data.model.php.PhpCouponElement
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.module.coupon.router.CouponOfflineUseActivityArgs
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponInfoDataWrapper
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponDisplayMode
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponType
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType
import com.torlanix.module.coupon.ui.view.ShopCouponDetailBottomButton
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import analytics.AnalyticsTracker
import menu.ProductShareMenu
import menu.ShareMenuListener
import callero.Router

/**
 * The view half of the coupon detail screen. Its override methods only update widgets or open
 * screens, and all loading and taking logic goes through the presenter field.
 */
class ShopCouponDetailFragment : ActionBarFragment(), CouponDetailView {

    /**
     * Declared as CouponCache but assigned a ShopCouponDetailPresenter in onCreate. Any callback
     * that runs before onCreate would hit an uninitialized lateinit and throw.
     */
    private lateinit var presenter: CouponCache
    /**
     * Set only in onAttach, and only when the host is a FragmentActivity. onCreate uses it at once
     * to build the repository, so this screen needs a FragmentActivity host.
     */
    private lateinit var attachedActivity: FragmentActivity
    private lateinit var progressBar: ProgressBar
    private lateinit var couponImg: ImageView
    private lateinit var couponTitle: TextView
    private lateinit var couponVipBadge: TextView
    private lateinit var couponCount: TextView
    private lateinit var explainContent: TextView
    private lateinit var familyDesc: TextView
    private lateinit var collectRangeContent: TextView
    private lateinit var useRangeContent: TextView
    private lateinit var useShopContent: TextView
    private lateinit var commentView: View
    private lateinit var commentContent: TextView
    private lateinit var takeButton: ShopCouponDetailBottomButton
    /**
     * One dialog instance is created on first use and reused, so every show and dismiss call acts
     * on the same fragment.
     */
    private val loadingDialog by lazy { LoadingDialogFragment() }

    /**
     * Only the App and POSScan verification types give the take button a click action that opens
     * the offline-use screen. Any other type leaves the button as it was.
     */
    override fun showCouponDetail(item: PhpCouponItem) {
        when(VerificationType.fromTypeDef(item.shop.verificationTypeDef)) {
            VerificationType.App -> {
                takeButton.updateForItem(item) { launchOfflineUse(item) }
            }
            VerificationType.POSScan -> {
                takeButton.updateForItem(item) { launchOfflineUse(item) }
            }
            else -> {}
        }
    }

    /**
     * Fills the count, description, take period, use period, store and remark blocks from one
     * coupon item. If the coupon element is null, the count shows 0 and the description and store
     * show empty text.
     */
    override fun showUseDialog(mCouponItem: PhpCouponItem) {
        this.couponCount.text = Html.fromHtml(getString(StringIds.coupon_total_count, mCouponItem.coupon?.count_limit ?: 0))
        val description = mCouponItem.coupon?.description ?: ""
        this.explainContent.text = description

        // Each date goes through presenter.getValue before it is joined as "start - end". The same
        // pattern is used for the use period below.
        val startDate = presenter.getValue(mCouponItem.start_date)
        val endDate = presenter.getValue(mCouponItem.end_date)
        collectRangeContent.text = String.format("%s - %s", startDate, endDate)

        // The usage period text depends on how the coupon defines its usable range
        val couponItem = mCouponItem.coupon
        // For example, with ByDurationDateNotNow, useAfterDayIncluded 1 and use_duration 30, the
        // "not now" format is filled with 1 and then 30 in that order. ByDurationDateNow fills its
        // format with use_duration alone. Any other display type leaves the use period blank.
        val useRange = when (couponItem.useRangeDisplayType) {
            PhpCouponElement.UseRangeDisplayType.ByCouponStartEndDate -> {
                val useStart = presenter.getValue(couponItem.use_start_date)
                val useEnd = presenter.getValue(couponItem.use_end_date)
                String.format("%s - %s", useStart, useEnd)
            }
            PhpCouponElement.UseRangeDisplayType.ByDurationDateNotNow -> {
                val format = getString(StringIds.coupon_detail_usingtime_not_now)
                String.format(format, couponItem.useAfterDayIncluded, couponItem.use_duration)
            }
            PhpCouponElement.UseRangeDisplayType.ByDurationDateNow -> {
                val format = getString(StringIds.coupon_detail_usingtime_now)
                String.format(format, couponItem.use_duration)
            }
            else                                                                -> ""
        }
        useRangeContent.text = useRange

        val store = mCouponItem.coupon?.store ?: ""
        useShopContent.text = store

        // A null or empty remark hides the whole comment block, title included. Nothing in this
        // class sets the block back to VISIBLE, so it stays hidden for the life of this view even
        // if a later call has a remark.
        if (mCouponItem.coupon.remark != null && mCouponItem.coupon.remark != "") {
            commentContent.text = mCouponItem.coupon.remark
        } else commentView.visibility = View.GONE
    }

    override fun showMessage(msg: String) {
        // Shows an OK dialog with the message and passes null as the button listener.
        AlertDialogUtils.showOkDialog(context, msg, null)
    }

    /**
     * Makes the badge visible with its fixed text and gives it a rounded background. The corner
     * radius is 2dp and the size is 32dp by 19dp, converted to pixels with the host's display
     * metrics.
     */
    override fun showEmpty() {
        this.couponVipBadge.visibility = View.VISIBLE
        this.couponVipBadge.setText(StringIds.coupon_vip_badge_text)
        val drawable = GradientDrawable()
        drawable.cornerRadius = DisplayUtils.dpToPx(2f, attachedActivity.resources.displayMetrics).toFloat()
        drawable.setSize(DisplayUtils.dpToPx(32f, attachedActivity.resources.displayMetrics), DisplayUtils.dpToPx(19f, attachedActivity.resources.displayMetrics))
        this.couponVipBadge.background = drawable
        // Both gradient ends get the same themed badge color, so the fill is one solid color.
        BackgroundUtils.applyGradient(
                couponVipBadge,
                ThemeManager.getInstance().adjustedColor(AppContext.getInstance().resources.getColor(ColorResources.bg_buythenget_badge)),
                ThemeManager.getInstance().adjustedColor(AppContext.getInstance().resources.getColor(ColorResources.bg_buythenget_badge))
        )
        couponVipBadge.setTextColor(ThemeManager.getInstance().textColor(ColorUtils.sideBadgeFontColor()))
    }


    /**
     * Puts the take button into its active state: themed style, take text, enabled, and a click
     * listener that replaces any earlier one.
     */
    override fun dismissDialog() {
        takeButton.apply {
            ThemeManager.getInstance().applyButtonStyle(this)
            setText(app.resources.StringIds.btn_coupon_take)
            isEnabled = true

            setOnClickListener(object : SafeClickListener(1000L) {
                override fun onSafeClick(view: View) {
                    // When presenter.isValid is true, the held coupon is taken, and nothing
                    // happens if the presenter holds no coupon. Otherwise the direct-take flag is
                    // set before the login route opens. onSaveInstanceState saves that flag and
                    // onCreate restores it, so it survives the fragment being recreated while the
                    // user is on the login screen.
                    if (presenter.isValid) {
                        val coupon = presenter.coupon ?: return
                        presenter.takeCoupon(coupon)
                    } else {
                        presenter.isLoading = true
                        Router.loginRoute().navigate(this@ShopCouponDetailFragment.activity, null)
                    }
                }
            })
        }
    }


    /**
     * Dismisses the shared loading dialog.
     */
    override fun showProgress() {
        loadingDialog.dismiss()
    }

    override fun hideLoading() {
        takeButton.setUsedState()
    }

    override fun hideProgress() {
        // Shows the shared loading dialog on the parent fragment manager with an empty tag.
        loadingDialog.show(parentFragmentManager, "")
    }

    override fun finishView() {
        familyDesc.visibility = View.VISIBLE
    }


    override fun showError() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Builds the arguments for the offline-use screen from the item and the presenter. The wrapper
     * gets the presenter's expire time, the user coupon id (0 when null), a fixed "Coupon" label
     * and Detail mode.
     */
    fun launchOfflineUse(item: PhpCouponItem) {
        val wrapper = CouponInfoDataWrapper(
            presenter.getExpireTime(),
            item.coupon.user_coupon_id ?: 0L,
            "Coupon",
            CouponDisplayMode.Detail
        )
        val ctx = requireContext()
        val content = item.content
        // Uses the content title when there is one, else the coupon name.
        val title = content.title ?: item.coupon.name
        val rule = ctx.getString(StringIds.coupon_tag_offline)
        val endDate = item.end_date ?: ""

        // Parses end_date with the resource date pattern in the default locale. If end_date is
        // missing it becomes an empty string, and an empty or malformed value throws
        // ParseException, which is caught so the expiry time is null instead of crashing.
        val expiredTime = try {
            SimpleDateFormat(ctx.getString(StringIds.date_format_yyyy_mm_dd_hh_mm_ss), Locale.getDefault()).parse(endDate)?.time
        } catch (e: ParseException) {
            null
        }

        val displayData = CouponOfflineDisplayData(
            null,
            title,
            null,
            CouponType.ShopCoupon,
            rule,
            null,
            expiredTime,
            content.uuid,
            VerificationType.fromTypeDef(item.shop.verificationTypeDef)
        )
        // Navigates with the nullable context, while requireContext above would already have
        // thrown if the fragment were detached.
        Router.couponOfflineUseRoute(CouponOfflineUseActivityArgs(wrapper, displayData)).navigate(context, null)
    }

    override fun showContent() {
        takeButton.setOutOfLimitState()
    }

    override fun onRetry() {
        progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        takeButton.setQualificationDeniedState()
    }


    /**
     * Sets the title and loads the image from the content uuid, using empty strings when content
     * is null. It then logs a page view that sends the presenter's expire time as text.
     */
    override fun showQrCode(mCouponItem: PhpCouponItem) {
        couponTitle.text = mCouponItem.content?.title ?: ""
        ImageLoader.getInstance(attachedActivity)
                .loadBlurOrUrl(mCouponItem.content?.uuid ?: "", couponImg)
        AnalyticsTracker.getInstance().logViewPage(getString(StringIds.fa_coupon_detail), mCouponItem.content?.title
                ?: "", presenter.getExpireTime().toString(), false)
    }

    /**
     * Refreshes the button action and every detail block from the new item before the success
     * toast, so the screen shows the state after the take.
     */
    override fun showRedeemDialog(item: PhpCouponItem) {
        showCouponDetail(item)
        showUseDialog(item)
        CommonUtils2.showLongToast(attachedActivity, getString(StringIds.coupon_receive_success))
    }

    override fun showNetworkError() {
        couponCount.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.setActionBarTitle(StringIds.coupon_detail_title)
    }

    /**
     * Keeps the host only when it is a FragmentActivity, and another host leaves attachedActivity
     * unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivity) {
            attachedActivity = context
        }
    }

    /**
     * Must run after onAttach because the repository needs attachedActivity. When the arguments
     * are missing, the coupon id falls back to 0L.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val mCouponId = arguments?.getLong("com.torlanix.coupon.couponId") ?: 0L
        presenter = ShopCouponDetailPresenter(this, CouponRepoImpl(attachedActivity), mCouponId)
        // Restores the direct-take flag from saved state, else from the arguments, defaulting to false when absent.
        presenter.isLoading = savedInstanceState?.getBoolean("com.torlanix.coupon.istakedirect")
                ?: arguments?.getBoolean("com.torlanix.coupon.istakedirect") ?: false
        // Copies the serial label followed by the presenter's expire time (the coupon id) to the
        // clipboard each time the fragment is created while serial mode is on.
        ClipboardHelper.getInstance().copyToClipboard(activity, "${getString(StringIds.coupon_detail_serial)}${presenter.getExpireTime()}")
    }

    /**
     * The share entry does something only once the presenter holds a coupon. It logs two analytics
     * events with the content id and then passes the share text and link to the presenter's
     * dialog. The content id is narrowed to Int for both the share content and the dialog.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        ProductShareMenu(attachedActivity, menu, object : ShareMenuListener {
            override fun onShare() {
                presenter.coupon?.let {
                    AnalyticsTracker.getInstance()
                        .logThemedTraceEvent(getString(StringIds.ga_category_share_coupon), getString(StringIds.ga_action_share), it.content.id.toString())
                    AnalyticsTracker.getInstance().logSelectContent(
                            resources.getString(StringIds.fa_share_button),
                            null,
                            null,
                            resources.getString(StringIds.fa_coupon_detail),
                            it.content.id.toString(),
                            null
                    )

                    val shareContent = ShareContent.ShareableCoupon(context, it.shop.title, it.coupon.name, it.content.id.toInt())
                    presenter.showDialog(attachedActivity, shareContent.createDescription(), shareContent.createLink(), it.content.id.toInt())
                }
            }
        })
    }

    /**
     * Every lookup uses !!, so the layout must contain each id or inflation throws. The included
     * detail sections reuse the same title and content child ids, which is why each of those
     * lookups goes through its own include parent and not through the root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(CouponLayouts.shop_coupon_detail_fragment, container, false)
                .also {
                    progressBar = it.findViewById<ProgressBar>(ResourceIds.coupon_progressbar)!!
                    couponImg = it.findViewById<ImageView>(ResourceIds.id_img_coupon_pic)!!
                    couponTitle = it.findViewById<TextView>(ResourceIds.id_tv_coupon_detail_titlebar)!!
                    couponVipBadge = it.findViewById<TextView>(ResourceIds.id_tv_coupon_vip)!!
                    couponCount = it.findViewById<TextView>(ResourceIds.id_tv_coupon_count)!!

                    val couponExplain = it.findViewById<View>(ResourceIds.id_inc_coupon_detail_item_explain)!!
                    val couponExplainTitle = couponExplain.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_title)!!
                    explainContent = couponExplain.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_content)!!
                    familyDesc = couponExplain.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_family)!!

                    val couponPeriod = it.findViewById<View>(ResourceIds.id_inc_coupon_detail_item_collect)!!
                    val couponPeriodTitle = couponPeriod.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_title)!!
                    collectRangeContent = couponPeriod.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_content)!!

                    val couponDeadLine = it.findViewById<View>(ResourceIds.id_inc_coupon_detail_item_expire)!!
                    val couponDeadLineTitle = couponDeadLine.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_title)!!
                    useRangeContent = couponDeadLine.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_content)!!

                    val couponBrandStore = it.findViewById<View>(ResourceIds.id_inc_coupon_detail_item_branch_store)!!
                    val couponBrandStoreTitle = couponBrandStore.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_title)!!
                    useShopContent = couponBrandStore.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_content)!!

                    commentView = it.findViewById<View>(ResourceIds.id_inc_coupon_detail_item_comment)!!
                    val couponComment = commentView.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_title)!!
                    commentContent = commentView.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_content)!!

                    val couponWarning = it.findViewById<View>(ResourceIds.id_inc_coupon_detail_item_attention)!!
                    val couponWarningTitle = couponWarning.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_title)!!
                    val couponWarningContent = couponWarning.findViewById<TextView>(ResourceIds.id_tv_coupon_item_description_content)!!
                    // The status view is cast to ShopCouponDetailBottomButton, so the layout must
                    // declare that class for this id or the cast throws ClassCastException.
                    takeButton = it.findViewById<View>(ResourceIds.coupon_detail_status_btn)!! as ShopCouponDetailBottomButton

                    // The section titles and the warning text are fixed strings set once here. The
                    // presenter fills only the content fields.
                    couponExplainTitle.text = getString(StringIds.coupon_explain)
                    couponPeriodTitle.text = getString(StringIds.detail_item_title_take_period)
                    couponDeadLineTitle.text = getString(StringIds.detail_item_title_use_period)
                    couponBrandStoreTitle.text = getString(StringIds.coupon_branch_store)
                    couponComment.text = getString(StringIds.coupon_comment)
                    couponWarningTitle.text = getString(StringIds.coupon_warning)
                    couponWarningContent.text = getString(StringIds.coupon_warning_content)
                }
    }

    /**
     * Calls presenter.clear after the view is gone, while the presenter itself stays until the
     * fragment is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.clear()
    }

    override fun onResume() {
        super.onResume()
        // Calls presenter.reset on every resume, including the return from the login route opened
        // by the take button.
        presenter.reset()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is saved under the same key onCreate reads, and it is taken from the isLoading
        // flag that onCreate sets from that key.
        outState.putBoolean("com.torlanix.coupon.istakedirect", presenter.isLoading)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen name each time the fragment becomes visible.
        trackScreen(getString(StringIds.ga_screen_name_coupon_detail))
    }

    /**
     * Opens an error dialog titled with the taken-over string and a null message. Its click
     * listener goes back through the host activity, if one is still attached.
     */
    override fun navigateBack() {
        val hostActivity = attachedActivity
        hostActivity.getString(StringResources.dialog_error_title)
        val title = hostActivity.getString(StringIds.coupon_taked_over_dialog_title)
        val fragment = ErrorDialogFragment()
        fragment.listener = DialogInterface.OnClickListener { _, _ -> activity?.onBackPressed() }
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("message", null)
        fragment.arguments = bundle
        // The fixed tag identifies this dialog in the activity's fragment manager.
        fragment.show(hostActivity.supportFragmentManager, "com.torlanix.dialog.errorDialog")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
