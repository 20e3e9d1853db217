/*
 * Loads the member's profile form into the scroll view and sends it back to the member-item update
 * call. onCreate reads the intent and the stored display settings, and onCreateView builds the
 * form from them. The save button becomes clickable only when the form reports that it can be
 * submitted. A tap validates the form, shows openCardLayout, and sends the update; the subscriber
 * depends on whether sendToCartBundle is set. Between onStart and onStop the fragment is
 * registered with EventBus for drop-down events and, with info security on, with the screenshot
 * monitor.
 */
package com.torlanix.brivanor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.download.Selectable
import app.download.getNavArgOrNull
import app.lanbetro.BrivaNorDataSaver
import app.lanbetro.BrivaNorSettings
import app.lanbetro.BrivaNorV2ViewModel
import app.permission.ActivityCallback
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.rx.FlowableWrapper
import app.screenshot.AlertView
import app.screenshot.ScreenshotDetector
import app.screenshot.ScreenshotSnackbar
import app.zenmetix.DatePickedListener
import app.zenmetix.HideViewClickListener
import app.zenmetix.PresentStatusSubscriber
import app.zenmetix.ReturnCodeSubscriber
import app.zenmetix.SettingsDialogClickListener
import app.zenmetix.SettingsTouchListener
import app.zenmetix.ShowDialogCallback
import app.config.AppConfig
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.brivanor.ui.BrivanorDataScrollView
import com.torlanix.event.BrivanorSettingDatePicker
import com.torlanix.event.BrivanorSettingShowDialogEvent
import com.torlanix.membercard.DatePickerFragment
import com.torlanix.membercard.MemberCardFormBuilder
import com.torlanix.membercard.MonthYearPickerDialog
import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.retrofit.TorlaNixApiClient
import de.greenrobot.event.EventBus

/**
 * 會員資料設定: the member's profile form. The fields are loaded into BrivanorDataScrollView and
 * saved back; a save that started from the cart registration goes back to the cart, any other save
 * goes on to the open-card present. With info security on, a cover hides the form until the
 * member dismisses it.
 */
class BrivanorSettingFragment : RetrofitActionBarFragment(), View.OnClickListener, Selectable {
    /**
     * These lateinit views are assigned in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveButton: Button
    lateinit var openCardLayout: FrameLayout
    lateinit var coverLayout: View
    lateinit var dataScrollView: BrivanorDataScrollView
    lateinit var screenshotAlertHelper: AlertView
    lateinit var callbackHelper: RxPermissionChecker
    var isInfoSecurityEnabled = false
    var infoSecurityMonitor: ScreenshotDetector? = null

    /**
     * The send-to-cart request of a registration that started from the cart; null otherwise.
     */
    @JvmField
    var sendToCartBundle: Bundle? = null

    /**
     * Holds the fragment for the listeners of its dialogs.
     */
    class DialogCallback(@JvmField val fragment: BrivanorSettingFragment)

    /**
     * onCreate has already set sendToCartBundle, so this title choice follows the screen's entry
     * path.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (sendToCartBundle != null) {
            setActionBarTitle(StringIds.brivanor_setting_registration_shopping_cart_toolbar_title)
        } else {
            setActionBarTitle(StringIds.brivanor_memberdata)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the activity, its extras or the argument is missing, and the screen
        // then acts as a plain profile edit.
        sendToCartBundle = activity?.intent?.extras?.getNavArgOrNull(Bundle::class.java, "sendToCartCode") as Bundle?
        isInfoSecurityEnabled = BrivaNorDataSaver().vipMemberDisplaySettings?.Data?.IsInfoSecurityEnable == true
        // It has to exist before the monitor below, which receives it.
        callbackHelper = RxPermissionChecker(ActivityCallback(this))
        // The screenshot monitor exists only when the stored display settings enable info security.
        if (isInfoSecurityEnabled) {
            infoSecurityMonitor = ScreenshotDetector(requireContext(), ShowDialogCallback(this), callbackHelper)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater.inflate(LayoutRes2.membercard_settingcard, container, false)
        screenshotAlertHelper = ScreenshotSnackbar(fragmentView.findViewById<View>(ViewIds.layout_screenshot_alert) as FrameLayout)
        saveButton = fragmentView.findViewById(ViewIds.settingcard_save)
        // The first matching case wins, so the cart label beats the BrivaNor label even when
        // BrivaNor is enabled.
        saveButton.text = when {
            sendToCartBundle != null -> getString(StringIds.brivanor_setting_registration_shopping_cart_confirm_btn)
            BrivaNorSettings.isBrivaNorEnabled -> getString(StringIds.brivanor_setting_registration_confirm_btn)
            else -> getString(StringIds.ok)
        }
        saveButton.setOnClickListener(this)
        // Unclickable until the form reports through onSubmitStateChanged that it can be sent.
        saveButton.isClickable = false
        dataScrollView = fragmentView.findViewById(ViewIds.brivanor_scrollview)
        openCardLayout = fragmentView.findViewById(ViewIds.opencard_framelayout)
        coverLayout = fragmentView.findViewById(ViewIds.layout_cover)
        coverLayout.visibility = if (isInfoSecurityEnabled) View.VISIBLE else View.GONE
        coverLayout.setOnTouchListener(SettingsTouchListener(this))
        // The button inside the cover gets the listener that hides it, which is how a member
        // dismisses the info-security cover.
        fragmentView.findViewById<View>(ViewIds.confirm_btn).setOnClickListener(HideViewClickListener(this))

        // The date fields of the built form route their picks to showDatePicker.
        val builder: MemberCardFormBuilder = MemberCardFormBuilder.UsingMemberCardForm(requireActivity())
        builder.service = app.zenmetix.DatePickListener { view -> showDatePicker(view) }
        // The form's own requests join compositeDisposable, so RetrofitActionBarFragment clears
        // them with the view.
        dataScrollView.initMemberCard(builder, BrivaNorV2ViewModel.MEMBER_ITEM_MERCHANT_ID, compositeDisposable)
        dataScrollView.listener = object : BrivanorDataScrollView.Listener {
            override fun onHeaderAdded(contentView: LinearLayout?) {
            }

            // openCardLayout is hidden whatever show is, so any cover left from the layout or a
            // save is gone once the form is in.
            override fun onFormLoaded(contentView: LinearLayout?, show: Boolean) {
                openCardLayout.visibility = View.GONE
            }

            override fun onSubmitStateChanged(enable: Boolean) {
                saveButton.isClickable = enable
            }
        }
        return fragmentView
    }

    /**
     * Sends the form once it is valid; the cover is shown while the request runs.
     */
    override fun onClick(v: View) {
        // An invalid form returns before the cover is shown, so the form stays usable.
        if (!dataScrollView.validateInput()) {
            return
        }
        openCardLayout.visibility = View.VISIBLE
        // The request is built once here; only its subscriber depends on the cart case below.
        val request = FlowableWrapper.wrap(TorlaNixApiClient.webApiService.updateVIPMemberItem(dataScrollView.buildPostData()))
        if (sendToCartBundle != null) {
            // A cart registration only checks the return code and skips the present-status lookup.
            addDisposable(request.subscribeWith(ReturnCodeSubscriber(this)))
        } else {
            // Otherwise the update result is mapped through BrivanorPresentStatusFunction to a
            // present-status request, and its result goes to PresentStatusSubscriber.
            addDisposable(request.flatMap(BrivanorPresentStatusFunction(this)).subscribeWith(PresentStatusSubscriber(this)))
        }
    }

    /**
     * Back from the cart registration asks first whether to leave it; back is then swallowed.
     */
    override fun isChecked(): Boolean {
        // Outside the cart registration, false lets back proceed unchanged.
        if (sendToCartBundle == null) {
            return false
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(StringIds.brivanor_setting_registration_shopping_cart_popup_title))
            .setMessage(getString(StringIds.brivanor_setting_registration_shopping_cart_popup_msg))
            .setPositiveButton(getString(StringIds.ok), BrivanorSettingFinishListener(DialogCallback(this)))
            .setNegativeButton(getString(StringIds.cancel), SettingsDialogClickListener(this))
            .show()
        // True here means the dialog's buttons decide what happens next.
        return true
    }

    /**
     * EventBus calls this on the main thread, and only while the fragment is registered between
     * onStart and onStop.
     */
    fun onEventMainThread(e: BrivanorSettingShowDialogEvent) {
        // The tapped field stops taking focus while the drop-down handles the choice.
        e.view.isFocusable = false
        BrivanorDropDownDialog().showDropDownDialog(activity, e, object : BrivanorDropDownDialog.DropDownSelectListener {
            override fun onItemSelected(info: VipMemberItemCommon?) {
                // Both city columns set the city value and the district column sets the zip code;
                // picks from any other column change nothing here. A null info throws at the !!.
                if (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString() == info!!.columnName || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString() == info.columnName) {
                    dataScrollView.setCityValue(info.value)
                } else if (VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString() == info.columnName) {
                    dataScrollView.setZipCodeByDistrict(info.value)
                }
            }
        }, SettingsDialogClickListener(this))
    }

    /**
     * With location enabled only a month and year are picked; otherwise a full date picker writes
     * the date into the field.
     */
    fun showDatePicker(view: BrivanorSettingDatePicker) {
        if (AppConfig.isLocationEnabled) {
            // The month-year dialog reports through DatePickedListener, which holds the event's
            // view.
            val datePickerDialog = MonthYearPickerDialog.create(view.year, view.month)
            datePickerDialog.dateSetListener = DatePickedListener(view)
            datePickerDialog.show(requireActivity().supportFragmentManager, "datePicker")
        } else {
            // The full picker writes into view.editText directly and is shown on the parent
            // fragment manager, not the activity's.
            val newFragment = DatePickerFragment.newInstance(view.year, view.month, view.day, view.isBirthday)
            newFragment.editText = view.editText
            newFragment.show(parentFragmentManager, "datePicker")
        }
    }

    override fun onStart() {
        super.onStart()
        // When info security is off the monitor is null, so the ?. already skips it; both checks
        // agree.
        if (isInfoSecurityEnabled) {
            infoSecurityMonitor?.register()
        }
        // Registering here and unregistering in onStop keeps each registration paired with one
        // removal across restarts.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (isInfoSecurityEnabled) {
            infoSecurityMonitor?.unregister()
        }
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Tells the member the login went through, after the profile step that followed it.
         */
        @JvmStatic
        fun showLoginSuccessToast(fragment: BrivanorSettingFragment) {
            // getString needs the fragment to be attached, so callers pass a fragment that is
            // still added.
            Toast.makeText(fragment.context, fragment.getString(StringIds.registration_flow_login_success), Toast.LENGTH_SHORT).show()
        }
    }
}
