/*
 * Shows a gift exchange screen with the gift name, its image, an optional barcode and the member's
 * code and phone number. Gift details come from the fragment arguments in onActivityCreated. The
 * barcode is drawn off the main path: BarcodeGenerateTask produces a bitmap that comes back as a
 * GenBarCodeEvent. That event is handled only while the fragment is registered with EventBus,
 * between onStart and onStop. Member info is fetched in a coroutine when the view is created and
 * again after any activity result. Every view access goes through binding, which is set in
 * onCreateView and cleared in onDestroyView.
 */
package com.torlanix.reward.locationwizard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import api.client.MemberInfoApi
import app.zenmetix.BarcodeGenerateTask
import com.google.zxing.BarcodeFormat
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.event.GenBarCodeEvent
import app.databinding.RewardLocationWizardBinding
import de.greenrobot.event.EventBus
import app.backinstock.DensityUtils
import drawable.DrawableUtil
import coupon.ticket.store.ErrorHandler
import app.download.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import creditcard.promotion.ViewClickHandler
import app.resources.StringIds
import api.ApiReturnCode
import shape.BorderDrawable
import app.theme.ColorUtils
import app.util2.CommonUtils2
import java.util.Locale

class LocationWizardRewardPointFragment : ActionBarFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every `!!` use depends on running
     * inside that window.
     */
    var binding: RewardLocationWizardBinding? = null

    var activityName: String? = null
    var imageUrl: String? = null
    var barcode: String? = null
    var barcodeType: String? = null

    /**
     * Bundle.getInt returns 0 for a missing key, so both ids stay 0 when the caller omits them.
     */
    var giftId: Int = 0
    var activityId: Int = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(StringIds.reward_exchange_title_text)

        // get from arguments
        arguments?.run {
            // These keys must match the ones the launching code puts into the arguments.
            giftId = getInt("reward.location.activity.gift.id")
            activityName = getString("reward.location.activity.name")

            imageUrl = getString("reward.location.activity.imgurl")
            barcode = getString("reward.location.barcode")
            barcodeType = getString("reward.location.barcode.type")
            activityId = getInt("reward.location.activity.id")
        }

        binding!!.rewardLocationNotice.text = getString(StringIds.reward_bluetooth_notice_text)

        // A barcode is generated only when both the value and its type are present. The type is
        // uppercased with Locale.ROOT so that "code_128" maps to BarcodeFormat.CODE_128.
        // BarcodeFormat.valueOf throws for a name it does not know. The image spans the screen
        // width and is 200dp tall, converted to pixels.
        barcode?.takeIf { barcodeType != null }?.let {
            BarcodeGenerateTask(
                CommonUtils2.getScreenWidth(requireContext()), DensityUtils.dpToPx(200f),
                BarcodeFormat.valueOf(barcodeType!!.uppercase(Locale.ROOT))
            ).execute(it)
        }

        binding!!.rewardLocationGiftName.text = activityName

        // Only the scheme "https:" is prepended to the stored value; a string template writes a
        // null imageUrl as the text "null".
        ImageLoader.getInstance(requireActivity()).loadImage(
            "https:${imageUrl}",
            binding!!.rewardLocationWizardImg
        )

        binding!!.rewardExchangeForCheck.setOnClickListener(ViewClickHandler(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The refresh runs for every result, whatever the request or result code.
        callGetMemberInfo()
    }

    fun callGetMemberInfo() {
        // lifecycleScope cancels the request when the fragment is destroyed; the call runs on the
        // IO dispatcher and the views are updated back on the main thread.
        lifecycleScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    MemberInfoApi.getLocationWizardMemberInfo()
                }

                val resultCode = ApiReturnCode.from(data.returnCode)
                // For any other return code the member views are left as they were.
                if (resultCode == ApiReturnCode.API0001) {
                    val member_code = data.crmMemberInfo.memberCode
                    val member_cellphone = data.crmMemberInfo.memberCellPhone
                    binding!!.rewardMemberCode.visibility = View.VISIBLE
                    binding!!.rewardMemberCellPhone.visibility = View.VISIBLE
                    // A null phone number falls back to the no_member_cellphone string.
                    binding!!.rewardMemberCode.text = member_code
                    binding!!.rewardMemberCellPhone.text = member_cellphone
                        ?: getString(StringIds.no_member_cellphone)
                }
            } catch (t: Throwable) {
                // Any exception from the call or the view updates goes to ErrorHandler instead of
                // crashing the screen.
                ErrorHandler.handleError(t)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = RewardLocationWizardBinding.inflate(inflater, container, false)

        // The same price color is passed for both color arguments.
        DrawableUtil.setTextViewColor(
            binding!!.rewardExchangeForCheck,
            ColorUtils.priceFontColor(),
            ColorUtils.priceFontColor()
        )

        val grayColor = GRAY_COLOR
        // A single drawable instance serves as the background for both member fields.
        val drawable = BorderDrawable(grayColor, 15f, 10f, 5f)

        binding!!.rewardMemberCode.background = drawable
        binding!!.rewardMemberCellPhone.background = drawable

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callGetMemberInfo()
    }

    /**
     * EventBus delivers GenBarCodeEvent here on the main thread because of the method name; an
     * event with a null bitmap changes nothing.
     */
    fun onEventMainThread(event: GenBarCodeEvent) {
        if (event.bitmap != null) {
            binding!!.run {
                rewardBarcodeTxt.text = event.input
                dividerLine.visibility = View.VISIBLE

                //重製樣式
                rewardBarcodeImg.background = null
                // The BitmapDrawable constructor that takes only a Bitmap is deprecated; the
                // warning is suppressed for this line.
                @Suppress("DEPRECATION")
                rewardBarcodeImg.background = BitmapDrawable(event.bitmap)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the page view with the gift id sent as a string.
        AnalyticsTracker.getInstance().logViewPage(
            getString(StringIds.fa_location_point_gift_barcode),
            activityName,
            giftId.toString(),
            false
        )
    }

    override fun onStart() {
        super.onStart()

        //註冊EventBus
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        //解除註冊EventBus
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    companion object {
        /**
         * Parsed once and used as the border color of the member fields.
         */
        private val GRAY_COLOR: Int = Color.parseColor("#D8D8D8")
    }
}
