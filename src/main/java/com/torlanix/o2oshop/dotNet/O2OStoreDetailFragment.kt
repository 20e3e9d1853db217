/*
 * Shows the details of one store: its name, phone numbers as tappable dial links, image, tags,
 * address with a tinted icon, business hours, introduction, gallery and remark. The store comes
 * either as a parcelable argument or from the location-detail web API fetched by id, and is kept
 * in locationData, which showLocationDetail reads to fill every view. onCreateView sets the
 * gallery stub's inflate listener, onViewCreated inflates that stub and sets up fixed section
 * views, and only then does onResume render or fetch. The binding exists only between onCreateView
 * and onDestroyView, so rendering must not run outside that span.
 */
package com.torlanix.o2oshop.dotNet

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import api.client.WebApiClient
import app.databinding.LinearContainerBinding
import app.databinding.ShopOpenTimeBinding
import app.databinding.StoreDetailBinding
import app.dialog3.AlertDialogUtils
import app.download.ImageLoader
import app.download.isNullOrBlankText
import app.helpers.ApiRepository
import app.res.ColorResources
import app.res2.DrawableIds
import app.resources.StringIds
import app.res2.UiUtils.setupWebView
import app.resource2.AppContext
import app.theme.DisplayUtils
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.newo2o.LocationListDataList
import coupon.ticket.store.ErrorHandler
import creditcard.promotion.ViewClickHandler
import drawable.DrawableUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o2o.storedetail.DialClickableSpan
import o2o.storedetail.StoreDetailInflateListener
import o2o.storedetail.StoreTagBinder
import tracking.ImageItemView

/**
 * 門市資訊詳述
 */
class O2OStoreDetailFragment : ActionBarFragment() {

    /**
     * Store id from the arguments, re-read on each resume; a missing key gives -1, so no fetch is
     * made, and retries read this field rather than their own parameter.
     */
    private var shopDetailId = 0

    /**
     * Filled from the "o2oStore" argument or from the API datum; showLocationDetail renders
     * whatever is here, and onResume overwrites it from the arguments each time.
     */
    private var locationData: LocationListDataList? = null

    /**
     * The store shown, for the map its address opens.
     */
    val storeLocation: LocationListDataList?
        get() = locationData
    /**
     * Non-null only while the view exists; the many binding!! uses rely on being called in that
     * window.
     */
    private var binding: StoreDetailBinding? = null

    // Set by the inflate listener of the gallery stub
    lateinit var galleryBinding: LinearContainerBinding


    /**
     * 給id取得門市資訊
     */
    fun getDataFromRemote(shopDetailId: Int) {
        // launchWhenStarted holds the body until the fragment is at least STARTED, so the request
        // and the dialog never run against a stopped fragment; the retry button calls this again
        // with the shopDetailId field, which onResume set.
        lifecycleScope.launchWhenStarted {
            launch {
                try {
                    val response = WebApiClient.webApiService.getLocationDetail(shopDetailId)
                    // A non-successful response, an exception or a missing datum opens the retry
                    // dialog.
                    if (response.isSuccessful) {
                        if (response.body()?.datum == null) {
                            throw RuntimeException("no data from /webapi/LocationV2/GetLocationDetail api")
                        }
                        locationData = response.body()?.datum
                        showLocationDetail()
                    } else {
                        throw RuntimeException("unsuccessful response from /webapi/LocationV2/GetLocationDetail api")
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that a lifecycle-driven cancel ends the
                    // coroutine instead of showing the error dialog.
                    if (e is CancellationException) throw e
                    ErrorHandler.handleError(e)
                    AlertDialogUtils.showYesNoDialog(
                        requireContext(),
                        getString(StringIds.o2olocation_detail_api_error),
                        false,
                        getString(StringIds.o2olocation_detail_dialog_refresh),
                        { _, _ -> getDataFromRemote(this@O2OStoreDetailFragment.shopDetailId) },
                        getString(StringIds.o2olocation_detail_dialog_back),
                        { _, _ -> requireActivity().onBackPressed() },
                    )
                }
            }
        }
    }

    /**
     * Kotlin's isNullOrBlank also treats whitespace-only text as empty; otherwise the label string
     * is joined to the value with no separator, e.g. label "A:" and "9-18" give "A:9-18".
     */
    private fun setLabeledText(textView: TextView, text: String?, labelResId: Int) {
        if (text.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.text = resources.getString(labelResId) + text
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * 顯示門市資訊 Views
     */
    private fun showLocationDetail() {
        val shopDetailHeader = binding!!.o2oStoreDetailHeader
        shopDetailHeader.o2oStoreDetailHeaderTitle.text = locationData?.name

        // Tel
        val location = locationData
        // Builds the phone text, e.g. telPrepend "02" and tel "1234" give "(02)1234", tel alone
        // gives "1234", and neither gives "", which setClickableText then hides.
        val sb = StringBuffer()
        if (location != null) {
            if (!location.telPrepend.isNullOrBlankText()) {
                sb.append("(" + location.telPrepend + ")")
            }
            if (!location.tel.isNullOrBlankText()) {
                sb.append(location.tel)
            }
        }
        val processedTel = if (sb.isNotEmpty()) sb.toString() else ""
        setClickableText(shopDetailHeader.o2oStoreDetailHeaderTel, processedTel)

        setClickableText(shopDetailHeader.o2oStoreDetailHeaderMobile, locationData?.mobile)


        // A null image URL loads nothing, leaving whatever the header image already showed.
        locationData?.imageUrl?.let {
            ImageLoader.getInstance(requireContext()).loadBlurOrUrl(
                it,
                shopDetailHeader.o2oStoreDetailHeaderPic,
            )
        }

        // Tag layout
        shopDetailHeader.o2oDetailTag.removeAllViews()
        // The tag container is emptied first, so repeated renders on each resume do not stack
        // duplicate tags.
        StoreTagBinder().bind(
            requireContext(),
            binding!!.o2oStoreDetailHeader.o2oDetailTag,
            locationData,
        )


        // 地址資訊
        val addressSub = locationData?.address ?: ""
        val addressTextView = binding!!.o2oStoreDetailAddr
        addressTextView.text = addressSub
        // Both colours parse the same value, so the icon tint is identical in every state of the
        // colour state list.
        val colorPrimary = Color.parseColor("#428bca")
        val colorPrimaryDark = Color.parseColor("#428bca")
        val originDrawables = addressTextView.compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so index 0 is the left icon and 2
        // the right one; the layout must set a left drawable for the wrap to get a non-null
        // drawable.
        val unwrappedDrawable = originDrawables[0]
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
        // mutate gives the wrapper its own state so the tint does not spread to other users of the
        // same drawable resource.
        wrappedDrawable.mutate()
        DrawableCompat.setTintList(
            wrappedDrawable,
            DrawableUtil.createColorStateList(colorPrimary, colorPrimaryDark),
        )
        val originArDrawable = originDrawables[2]
        val wrappedArDrawable = DrawableCompat.wrap(originArDrawable)
        // The top and bottom drawables are passed as null, so only the tinted left and the wrapped
        // right icons remain.
        addressTextView.setCompoundDrawablesWithIntrinsicBounds(
            wrappedDrawable,
            null,
            wrappedArDrawable,
            null,
        )


        // Each of the three hour lines is hidden on its own when its value is blank.
        val businessHours = locationData?.normalTime
        val holidayBusinessHours = locationData?.weekendTime
        val otherBusinessHours = locationData?.operationTime
        val shopDetailBizHour = binding!!.o2oStoreDetailBizhoursSection
        setLabeledText(
            shopDetailBizHour.idTvO2oShopNormalTime,
            businessHours,
            StringIds.o2o_shop_normal_time,
        )
        setLabeledText(
            shopDetailBizHour.idTvO2oShopWeekendTime,
            holidayBusinessHours,
            StringIds.o2o_shop_weekend_time,
        )
        setLabeledText(
            shopDetailBizHour.idTvO2oShopOperationTime,
            otherBusinessHours,
            StringIds.o2o_shop_others_time,
        )


        // Description
        val contentImage = binding!!.o2oStoreDetailIntroSection.o2oStoreDetailSectionBlurIv
        val descWebView = binding!!.o2oStoreDetailIntroSection.o2oStoreDetailSectionWv
        // In web-gateway mode the introduction WebView is hidden and no HTML is loaded; the image
        // view is shown instead.
        val isWebGateway = ApiRepository.isWebGateway()
        if (isWebGateway) {
            contentImage.visibility = View.VISIBLE
            descWebView.visibility = View.GONE
        } else {
            contentImage.visibility = View.GONE
            descWebView.visibility = View.VISIBLE
            descWebView.settings.builtInZoomControls = true
            descWebView.settings.setSupportZoom(false)
            // The introduction HTML is rendered with JavaScript off and a null base URL; a null
            // introduction loads nothing and keeps the previous page.
            descWebView.settings.javaScriptEnabled = false
            locationData?.introduction?.let {
                descWebView.loadDataWithBaseURL(
                    null,
                    it,
                    "text/html",
                    "UTF-8",
                    null,
                )
            }
            setupWebView(descWebView, false)
        }

        // Gallery
        val gallery = locationData?.galleryLists
        // A null or empty list hides the whole gallery stub; otherwise one image view is added per
        // URL.
        if (gallery == null || gallery.isEmpty()) {
            binding!!.o2oStoreDetailIntroSection.galleryStub.visibility = View.GONE
        } else {
            // The container is cleared first, so each showLocationDetail call (for example on
            // every resume) shows the gallery once.
            galleryBinding.root.removeAllViews()
            for (url in gallery) {
                val galleryImage = ImageItemView(requireContext())
                galleryImage.background = ResourcesCompat.getDrawable(
                    resources,
                    DrawableIds.bg_default,
                    requireActivity().theme,
                )
                // Only images after the first get match-parent width and an 8dp top margin, so the
                // first image sits flush and keeps the default layout params that addView gives
                // it.
                if (galleryBinding.root.childCount != 0) {
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    lp.topMargin = DisplayUtils.dpToPx(8f, resources.displayMetrics)
                    galleryImage.layoutParams = lp
                }
                ImageLoader.getInstance(requireContext()).loadBlurOrUrl(url, galleryImage)
                galleryBinding.root.addView(galleryImage)
            }
        }

        // Note
        if (locationData?.remark.isNullOrBlankText()) {
            binding!!.o2oStoreDetailNoteSection.root.visibility = View.GONE
        } else {
            val remarkWebView = binding!!.o2oStoreDetailNoteSection.o2oStoreDetailSectionWv
            val remarkImage = binding!!.o2oStoreDetailNoteSection.o2oStoreDetailSectionBlurIv
            val isWebGateway2 = ApiRepository.isWebGateway()
            if (isWebGateway2) {
                remarkImage.visibility = View.VISIBLE
                remarkWebView.visibility = View.GONE
            } else {
                remarkImage.visibility = View.GONE
                remarkWebView.visibility = View.VISIBLE
            }
            remarkWebView.settings.builtInZoomControls = true
            remarkWebView.settings.setSupportZoom(false)
            remarkWebView.settings.javaScriptEnabled = false
            remarkWebView.loadDataWithBaseURL(
                null,
                locationData!!.remark, "text/html", "UTF-8", null,
            )
            setupWebView(remarkWebView, false)
        }
    }

    /**
     * The three sections share the ShopOpenTimeBinding layout; this sets a section's title and
     * gives it the common header colour for both selector states.
     */
    private fun setSectionTitle(openTimeBinding: ShopOpenTimeBinding, titleString: String) {
        val sectionTitleTextView = openTimeBinding.sectionTitleText
        sectionTitleTextView.text = titleString

        DrawableUtil.setBackgroundSelector(
            sectionTitleTextView,
            AppContext.getInstance().getResources().getColor(ColorResources.bg_common_header),
            AppContext.getInstance().getResources().getColor(ColorResources.bg_common_header),
        )
    }

    /**
     * Blank text hides the view; otherwise the whole text is underlined and made a
     * DialClickableSpan, and LinkMovementMethod is set because a ClickableSpan gets no taps
     * without it.
     */
    private fun setClickableText(textView: TextView, text: String?) {
        if (text.isNullOrBlankText()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            val spannableString = SpannableString(text)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(DialClickableSpan(this), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val viewBinding = StoreDetailBinding.inflate(inflater, container, false)
        binding = viewBinding
        // The listener must be set here, before onViewCreated inflates the stub, or it would not
        // fire for that inflation.
        viewBinding.o2oStoreDetailIntroSection.galleryStub.setOnInflateListener(
            StoreDetailInflateListener(this),
        )
        return binding!!.root
    }

    /**
     * Dropping the binding lets the destroyed view hierarchy be freed while the fragment instance
     * lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // requireArguments throws if the fragment has no arguments; both values are read again on
        // every resume.
        shopDetailId = requireArguments().getInt("com.torlanix.o2oshop.shopDetail", -1)
        locationData = requireArguments().getParcelable("o2oStore")
        setActionBarTitle(StringIds.actionbar_title_physicalstore_info)
        // A parcelable store wins over the id; with an id but no parcelable, locationData is reset
        // to null here on every resume, so the store is fetched again each time, and with neither
        // nothing but the title is shown.
        if (locationData != null) {
            showLocationDetail()
        } else if (shopDetailId > 0) {
            getDataFromRemote(shopDetailId)
        }
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName(getString(StringIds.ga_screen_name_o2o_location_detail))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stub is inflated here so the gallery container exists before onResume calls
        // showLocationDetail, which uses galleryBinding.
        binding!!.o2oStoreDetailIntroSection.galleryStub.inflate()
        setSectionTitle(binding!!.o2oStoreDetailBizhoursSection, resources.getString(StringIds.business_hours))
        setSectionTitle(binding!!.o2oStoreDetailIntroSection, resources.getString(StringIds.store_intro))
        setSectionTitle(binding!!.o2oStoreDetailNoteSection, resources.getString(StringIds.note))
        binding!!.o2oStoreDetailAddr.setOnClickListener(ViewClickHandler(this@O2OStoreDetailFragment))
        // Each section uses only part of the shared layout: the introduction and note sections
        // drop the open-time rows, and the hours section drops its WebView.
        binding!!.o2oStoreDetailIntroSection.openTimeLayout.visibility = View.GONE
        binding!!.o2oStoreDetailNoteSection.openTimeLayout.visibility = View.GONE
        binding!!.o2oStoreDetailBizhoursSection.o2oStoreDetailSectionWv.visibility = View.GONE
    }

    /**
     * Reads fragment.shopDetailId when clicked, so the retry uses the id set by the latest
     * onResume.
     */
    class RetryClickListener(private val fragment: O2OStoreDetailFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            fragment.getDataFromRemote(fragment.shopDetailId)
        }
    }

    /**
     * Leaves the page, as the back key does.
     */
    class BackClickListener(private val fragment: O2OStoreDetailFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            fragment.requireActivity().onBackPressed()
        }
    }

    /**
     * Unlike getDataFromRemote, this starts at once in the given scope without waiting for
     * STARTED; an unsuccessful response falls through with no dialog, showError decides only
     * whether ErrorHandler sees the exception, and any exception shows the retry dialog.
     */
    private fun launchDetailLoad(lifecycleScope: kotlinx.coroutines.CoroutineScope, showError: Boolean, locationId: Int) {
        lifecycleScope.launch {
            try {
                val response = WebApiClient.webApiService.getLocationDetail(locationId)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.datum == null) {
                        throw RuntimeException("no data from /webapi/LocationV2/GetLocationDetail api")
                    }
                    locationData = response.body()?.datum
                    showLocationDetail()
                }
            } catch (e: Throwable) {
                if (showError) {
                    ErrorHandler.handleError(e)
                }
                AlertDialogUtils.showYesNoDialog(
                    requireContext(),
                    getString(StringIds.o2olocation_detail_api_error),
                    false,
                    getString(StringIds.o2olocation_detail_dialog_refresh),
                    RetryClickListener(this@O2OStoreDetailFragment),
                    getString(StringIds.o2olocation_detail_dialog_back),
                    BackClickListener(this@O2OStoreDetailFragment)
                )
            }
        }
    }

    /**
     * Runs the same request, rendering and dialog steps as launchDetailLoad, with the same
     * showError and unsuccessful-response behaviour.
     */
    private fun launchDetailReload(lifecycleScope: kotlinx.coroutines.CoroutineScope, showError: Boolean, locationId: Int) {
        lifecycleScope.launch {
            try {
                val response = WebApiClient.webApiService.getLocationDetail(locationId)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.datum == null) {
                        throw RuntimeException("no data from /webapi/LocationV2/GetLocationDetail api")
                    }
                    locationData = response.body()?.datum
                    showLocationDetail()
                }
            } catch (e: Throwable) {
                if (showError) {
                    ErrorHandler.handleError(e)
                }
                AlertDialogUtils.showYesNoDialog(
                    requireContext(),
                    getString(StringIds.o2olocation_detail_api_error),
                    false,
                    getString(StringIds.o2olocation_detail_dialog_refresh),
                    RetryClickListener(this@O2OStoreDetailFragment),
                    getString(StringIds.o2olocation_detail_dialog_back),
                    BackClickListener(this@O2OStoreDetailFragment)
                )
            }
        }
    }
}
