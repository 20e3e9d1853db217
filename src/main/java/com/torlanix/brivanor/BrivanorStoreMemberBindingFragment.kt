/*
 * Shows a member-card form for binding a store location member, checks its input, and posts it to
 * the server. On success it fetches the VIP info, caches it, then finishes the activity and opens
 * home. onCreate reads the display settings to decide whether screenshot detection runs, and
 * onCreateView builds the form. The form's listener turns the save button's clickability on and
 * off, and the save click drives bindLocationMember. Dropdown requests arrive as EventBus events,
 * so they are only handled between onStart and onStop, where the detector is also registered and
 * unregistered.
 */
package com.torlanix.brivanor

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import app.config.AppConfig

import app.config2.ShopSectionType

import app.res.StringResources

import app.res.ColorResources

import app.resources.StringIds

import app.resources.ViewIds

import app.res2.LayoutRes2

import app.res2.AppContextHolder

import app.resource2.AppContext

import app.auth.PreferenceEntry

import app.auth.PreferenceMigration

import app.auth.PreferenceDataType

import app.prefs.PreferenceProvider

import app.secureprefs.getEncryptedPreferences

import app.secureprefs.PrefsFile

import app.screenshot.AlertView

import app.screenshot.ScreenshotDetector

import app.screenshot.ScreenshotSnackbar

import app.customui.ItemListHelper

import app.zenmetix.DatePickedListener

import app.zenmetix.ShowDialogCallback

import app.zenmetix.DatePickListener

import app.lanbetro.BrivaNorDataSaver

import app.util2.Navigator

import analytics.AnalyticsTracker

import analytics.QuantumGraphTracker

import app.brivanor.BrivaNorStore

import api.ApiReturnCode

import environment.AppEnvironment

import app.rx.FlowableWrapper

import coupon.ticket.store.SafeSubscriber

import app.permission.ActivityCallback

import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.base.views.dialog.ErrorDialogFragment
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.event.BrivanorSettingDatePicker
import com.torlanix.event.BrivanorSettingShowDialogEvent
import com.torlanix.membercard.DatePickerFragment
import com.torlanix.membercard.MonthYearPickerDialog
import com.torlanix.membercard.MemberCardFormBuilder
import com.torlanix.brivanor.ui.BrivanorDataScrollView
import com.torlanix.retrofit.TorlaNixApiClient

import de.greenrobot.event.EventBus

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.ArrayList

/**
 * The fragment is its own save-button listener, and it is also passed as the dialog click listener
 * when the dropdown dialog is shown.
 */
class BrivanorStoreMemberBindingFragment : RetrofitActionBarFragment(),
        View.OnClickListener,
        DialogInterface.OnClickListener {
    /**
     * Not clickable until the form reports through onSubmitStateChanged that it can be submitted.
     */
    var saveButton: Button? = null
    /**
     * Hidden once the form finishes loading, and made visible again as soon as bindLocationMember
     * has queued its request.
     */
    var openCardLayout: FrameLayout? = null
    var dataScrollView: BrivanorDataScrollView? = null
    /**
     * Built in onCreate; its memberCardTypedef decides the birthday confirmation prompt, the
     * member-right checkbox and which validation path onClick takes.
     */
    lateinit var memberType: BrivaNorStore
    /**
     * Stays false when the saved display settings or their Data are null.
     */
    var isInfoSecurityEnabled = false
    /**
     * Only created when isInfoSecurityEnabled is true; otherwise it stays null, which is why
     * onStart and onStop use safe calls.
     */
    var infoSecurityMonitor: ScreenshotDetector? = null
    lateinit var screenshotAlertHelper: AlertView
    lateinit var callbackHelper: RxPermissionChecker
    /**
     * The action bar is refreshed only when the host activity is a ContentFragmentHolderActivity;
     * other hosts just get the title.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(StringIds.brivanor_storememberdata_title)
        if (activity is ContentFragmentHolderActivity) {
            (activity as ContentFragmentHolderActivity?)!!.updateActionBar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberType = BrivaNorStore(requireActivity())
        val brivaNorStore = BrivaNorDataSaver()
        val settings = brivaNorStore.vipMemberDisplaySettings
        if (settings != null) {
            val data = settings.Data
            if (data != null) {
                isInfoSecurityEnabled = data.IsInfoSecurityEnable
            }
        }
        // Created unconditionally and before the screenshot detector, which takes it as a
        // constructor argument.
        callbackHelper = RxPermissionChecker(ActivityCallback(this))
        if (isInfoSecurityEnabled) {
            infoSecurityMonitor = ScreenshotDetector(requireContext(), ShowDialogCallback(this), callbackHelper)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater.inflate(LayoutRes2.membercard_settingcard, container, false)
        screenshotAlertHelper = ScreenshotSnackbar(fragmentView.findViewById<View>(ViewIds.layout_screenshot_alert) as FrameLayout)
        saveButton = fragmentView.findViewById<View>(ViewIds.settingcard_save) as Button
        saveButton!!.setBackgroundColor(AppContext.getInstance().getContext().getColor(ColorResources.btn_color_full))
        saveButton!!.text = getString(StringIds.ok)
        saveButton!!.setOnClickListener(this)
        // Starts unclickable so a tap cannot submit before the form has signalled a valid state.
        saveButton!!.isClickable = false
        dataScrollView = fragmentView.findViewById<View>(ViewIds.brivanor_scrollview) as BrivanorDataScrollView
        openCardLayout = fragmentView.findViewById<View>(ViewIds.opencard_framelayout) as FrameLayout
        val builder: MemberCardFormBuilder = MemberCardFormBuilder.BoundMemberCardForm(requireActivity())
        // Birthday fields need a confirmation dialog when the member typedef is non-empty and not
        // Normal. For example, "Vip" shows the dialog first and opens the picker only on confirm,
        // while "" or "normal" opens the picker directly. Non-birthday fields always open the
        // picker directly.
        builder.service = object : DatePickListener {
            override fun onDatePickerClick(view: BrivanorSettingDatePicker?) {
                if (view!!.isBirthday) {
                    if (!memberType.memberCardTypedef.isEmpty() && !memberType.memberCardTypedef.equals(MemberStatusLevel.Normal.getName(), ignoreCase = true)) {
                        val activity = activity!!
                        val dialogErrorTitle = activity.getString(StringResources.dialog_error_title)
                        val dialogTitle = activity.getString(StringIds.member_zone_birthday_change_title)
                        val dialogContent = activity.getString(StringIds.member_zone_birthday_change_content)
                        val dialogProcessListener: DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                showDatePicker(view)
                            }
                        }
                        val fm = activity.supportFragmentManager
                        val errorDialog = ErrorDialogFragment.newInstance(dialogTitle, dialogContent, dialogProcessListener)
                        errorDialog.show(fm, "com.torlanix.dialog.errorDialog")
                    } else {
                        showDatePicker(view)
                    }
                } else {
                    showDatePicker(view)
                }
            }
        }
        // Passing the fragment's compositeDisposable ties the form's own subscriptions to the
        // fragment's disposable container.
        dataScrollView!!.initMemberCard(builder, 1, compositeDisposable)

        dataScrollView!!.listener = object : BrivanorDataScrollView.Listener{
            override fun onHeaderAdded(layout: LinearLayout?) {
                //do nothing
            }

            // The address description is always added, the member-right checkbox only for Normal
            // or Vip members, and the overlay layout is hidden once the form exists.
            override fun onFormLoaded(formView: LinearLayout?, isInputShow: Boolean) {
                dataScrollView!!.addAddressDescription() //add address description
                if (isNormalOrVipMember) {
                    dataScrollView!!.addMemberRightCheckbox() //add member right checkbox
                }
                openCardLayout!!.visibility = View.GONE
            }

            // Clickability simply mirrors the flag the form reports, so the save button follows
            // every change in submit state.
            override fun onSubmitStateChanged(isEnable: Boolean) {
                if (isEnable) {
                    saveButton!!.isClickable = true
                } else {
                    saveButton!!.isClickable = false
                }
            }
        }

        return fragmentView
    }

    /**
     * Both paths validate the input first. Normal and Vip members must also tick the member-right
     * checkbox, or they get an error dialog with an empty title. Invalid input in either path goes
     * to showMemberDataMissingError.
     */
    override fun onClick(v: View) {

        if (isNormalOrVipMember) {
            if (dataScrollView!!.validateInput()) {
                if (dataScrollView!!.isMemberRightChecked()) {
                    bindLocationMember()
                } else {
                    val activity = activity!!
                    val dialogErrorTitle = activity.getString(StringResources.dialog_error_title)
                    val dialogErrorContent = activity.getString(StringIds.brivanor_please_check_memberright)
                    val fm = activity.supportFragmentManager
                    val item = ErrorDialogFragment.newInstance("", dialogErrorContent, null)
                    item!!.show(fm, "com.torlanix.dialog.errorDialog")
                }
            } else {
                showMemberDataMissingError()
            }
        } else {
            if (dataScrollView!!.validateInput()) {
                bindLocationMember()
            } else {
                showMemberDataMissingError()
            }
        }
    }

    /**
     * EventBus delivers this on the main thread while the fragment is registered between onStart
     * and onStop. The tapped view is made non-focusable before the dropdown opens.
     */
    fun onEventMainThread(e: BrivanorSettingShowDialogEvent) {
        e.view.isFocusable = false
        val dropDownDialog = BrivanorDropDownDialog()

        dropDownDialog.showDropDownDialog(activity, e, object : BrivanorDropDownDialog.DropDownSelectListener {
            override fun onItemSelected(data: VipMemberItemCommon?) {
                // A city or new-city selection sets the city value, and a district selection fills
                // the zip code for that district. Any other column name is ignored.
                if (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString() == data!!.columnName || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString() == data.columnName) {
                    dataScrollView!!.setCityValue(data.value)
                } else if (VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString() == data.columnName) {
                    dataScrollView!!.setZipCodeByDistrict(data.value)
                }
            }
        }, this)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {

    }

    /**
     * Logs the binding tap, then chains three steps: the binding call, then fetching the VIP info,
     * then caching it and emitting true for the success handler. A non-API0001 reply shows the
     * server message and ends the chain empty, so onNext never runs.
     */
    fun bindLocationMember() {
        AnalyticsTracker.getInstance()!!.logThemedTraceEvent(getString(StringIds.ga_category_ui_action), getString(StringIds.ga_action_location_member), getString(StringIds.ga_label_location_member_binding_btn))
        val vipMemberData = dataScrollView!!.buildPostData()
        addDisposable(FlowableWrapper.wrap(TorlaNixApiClient.webApiService.bindingShopLocationVIPMember(vipMemberData))
                .flatMap(Function<ReturnCode, Flowable<*>> { response ->
                    if (response.ReturnCode.equals(ApiReturnCode.API0001.toString())) {
                        // Only the API0001 return code counts as success; any other code falls to
                        // the error branch below.
                        return@Function TorlaNixApiClient.getVipInfo(AppConfig.maxCount, AppConfig.isEnumEnabled(ShopSectionType.LocationMember))
                    } else {
                        val activity = activity!!
                        val dialogErrorTitle = activity.getString(StringResources.dialog_error_title)
                        val content = response.Message
                        val fm = activity.supportFragmentManager
                        // The dialog's listener receives this fragment so the binding error dialog
                        // can act on it.
                        val item = ErrorDialogFragment.newInstance("", content, BindingErrorDialogListener(this@BrivanorStoreMemberBindingFragment))
                        item!!.show(fm, "com.torlanix.dialog.errorDialog")
                        // An empty Flowable completes without items, so neither the caching step
                        // nor the success toast runs after an error.
                        return@Function Flowable.empty<Any?>()
                    }
                })
                .flatMap(object : Function<Any?, Flowable<*>> {
                    override fun apply(response: Any): Flowable<*> {
                        // A null result skips all storage, but the step still emits true below.
                        val vipMemberData = response as VipMemberDataRoot?
                        if (vipMemberData != null) {
                            val vipMemberDataRoot = vipMemberData
                            val vipMemberDataJson = AppEnvironment.gson.toJson(vipMemberDataRoot)
                            // The whole root is saved as JSON under a fixed key in a private
                            // preferences file; apply writes asynchronously.
                            val dataSaverEditor = AppContextHolder.appContext.getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE).edit()
                            dataSaverEditor.putString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot", vipMemberDataJson)
                            dataSaverEditor.apply()
                            // The encrypted preferences are touched only when both datum and
                            // vipMemberInfo are present.
                            if (vipMemberDataRoot.datum != null) {
                                if (vipMemberDataRoot.datum.vipMemberInfo != null) {
                                    val context = requireContext()
                                    val brivanorCrypto = context.getEncryptedPreferences(PrefsFile.BrivaNor, false)
                                    // copy the member entries from the plain preferences into the encrypted ones
                                    if (!PreferenceMigration.hasMigrated(brivanorCrypto)) {
                                        // Each entry pairs a plain-preference key with the type it
                                        // is stored as. Gender is the only Long entry, and the
                                        // last key is appended through ItemListHelper into the
                                        // same list.
                                        val oriSp = PreferenceProvider.getPreferences(context)
                                        val spList = ArrayList<PreferenceEntry>()
                                        val stringType = PreferenceDataType.String
                                        spList.add(PreferenceEntry("com.login.member.typedef", stringType))
                                        spList.add(PreferenceEntry("com.login.member.fullname", stringType))
                                        spList.add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
                                        spList.add(PreferenceEntry("com.login.member.barcode", stringType))
                                        spList.add(PreferenceEntry("com.login.member.barcodetype", stringType))
                                        spList.add(PreferenceEntry("com.login.member.dratera", stringType))
                                        spList.add(PreferenceEntry("com.login.member.first.name", stringType))
                                        spList.add(PreferenceEntry("com.login.member.last.name", stringType))
                                        spList.add(PreferenceEntry("com.login.member.email", stringType))
                                        spList.add(PreferenceEntry("com.login.member.birthday", stringType))
                                        spList.add(PreferenceEntry("com.login.member.cellphone", stringType))
                                        spList.add(PreferenceEntry("com.login.member.country.code", stringType))
                                        ItemListHelper.addItem("com.login.member.country.profile.id", stringType, spList)
                                        // Guarded by hasMigrated on the encrypted file, so the
                                        // copy runs only when that check reports it has not
                                        // happened yet.
                                        PreferenceMigration.migratePreferences(brivanorCrypto, oriSp, spList)
                                    }
                                    val fullName = vipMemberDataRoot.datum.vipMemberInfo.fullName
                                    val brivanorPreferencesEditor = brivanorCrypto.edit()
                                    // A null or empty name overwrites the stored full name with
                                    // "", so a previous name does not linger. A non-empty name is
                                    // also pushed to the CRM tracker when one exists.
                                    if (fullName != null && !fullName.isEmpty()) {
                                        val qgTracker: QuantumGraphTracker? = AnalyticsTracker.getInstance()!!.crmTracker
                                        if (qgTracker != null) {
                                            qgTracker.setUserName(fullName)
                                        }
                                        brivanorPreferencesEditor.putString("com.login.member.fullname", fullName)
                                    } else {
                                        brivanorPreferencesEditor.putString("com.login.member.fullname", "")
                                    }
                                    brivanorPreferencesEditor.apply()
                                }
                            }
                        }
                        // Emitted whether or not anything was stored, so the success path runs
                        // whenever the binding call returned API0001.
                        return Flowable.just(true)
                    }
                })
                .subscribeWith(object : SafeSubscriber<Any>() {
                    // Shows the success toast, finishes the hosting activity, then opens home with
                    // the task cleared.
                    override fun onNext(response: Any) {
                        Toast.makeText(activity, getString(StringIds.brivanor_sync_success), Toast.LENGTH_SHORT).show()
                        activity!!.finish()
                        Navigator.openHomeClearTask(activity)
                    }
                }))

        // Runs synchronously right after the request is queued, before any response arrives;
        // nothing in this method hides it again.
        openCardLayout!!.visibility = View.VISIBLE
    }

    /**
     * The detector is registered only when info security is on; EventBus registration always
     * happens here and is undone in onStop.
     */
    override fun onStart() {
        super.onStart()
        if (isInfoSecurityEnabled) {
            infoSecurityMonitor?.register()
        }
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (isInfoSecurityEnabled) {
            infoSecurityMonitor?.unregister()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Case-insensitive match against the Normal or Vip names; an empty typedef gives false.
     */
    val isNormalOrVipMember: Boolean
        get() = memberType.memberCardTypedef.equals(MemberStatusLevel.Normal.getName(), ignoreCase = true) || memberType.memberCardTypedef.equals(MemberStatusLevel.Vip.getName(), ignoreCase = true)

    /**
     * When AppConfig.isLocationEnabled is true, a month-year picker opens with the view's year and
     * month, and DatePickedListener reports back to the view. Otherwise a full date picker opens
     * with the day and the birthday flag and writes into the view's editText.
     */
    @SuppressLint("SetTextI18n")
    fun showDatePicker(view: BrivanorSettingDatePicker?) {
        if (AppConfig.isLocationEnabled) {
            val datePickerDialog = MonthYearPickerDialog.create(view!!.year, view.month)
            datePickerDialog.dateSetListener = DatePickedListener(view)
            datePickerDialog.show(requireActivity().supportFragmentManager, "datePicker")
        } else {
            val newFragment = DatePickerFragment.newInstance(view!!.year, view.month, view.day, view.isBirthday)
            newFragment.editText = view.editText
            newFragment.show(fragmentManager!!, "datePicker")
        }
    }

    /**
     * Does nothing when the form is null. It scrolls to the top only for an initialized form, and
     * shows the missing-data dialog only when the form is read-only.
     */
    fun showMemberDataMissingError() {
        if (dataScrollView!!.memberCardForm != null) {
            if (dataScrollView!!.memberCardForm!!.initialized) {
                dataScrollView!!.smoothScrollTo(0, 0)
            }
            if (dataScrollView!!.memberCardForm!!.readOnly) {
                val activity = activity!!
                val dialogErrorTitle = activity.getString(StringResources.dialog_error_title)
                val dialogErrorContent = getString(StringIds.member_data_missing_error_msg)
                val fm = activity.supportFragmentManager
                val item = ErrorDialogFragment.newInstance("", dialogErrorContent, null)
                if (item != null) {
                    item.show(fm, "com.torlanix.dialog.errorDialog")
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
