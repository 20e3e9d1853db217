/*
 * A ScrollView that hosts a member-card registration form: it inflates its own container, loads
 * the member column definitions and the country/city data, resolves which country the address
 * should use, binds everything into a MemberCardFormBuilder, then validates the typed values and
 * packs them into a VipMemberPostData. initMemberCard must run first, because it stores the form
 * and the disposable holder that the loaders and most other methods read. Data flows from
 * initMemberCard through loadLocationData (directly or via the subscribers) into bindMemberData.
 * Later, city and district picks feed setCityValue and setZipCodeByDistrict, and a submit calls
 * validateInput before buildPostData. The members list, countryCityList and memberCardForm are
 * shared state across all of these.
 */
package com.torlanix.brivanor.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import api.ApiReturnCode
import app.config.AppConfig
import app.util2.CommonUtils2
import app.util2.Navigator
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.brivanor.CityArea
import com.torlanix.data.model.brivanor.CountryCityEntity
import com.torlanix.data.model.brivanor.DistrictList
import com.torlanix.data.model.brivanor.MemberCountryAliasCode
import com.torlanix.data.model.brivanor.VipKeyInData
import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.data.model.brivanor.VipMemberPostData
import com.torlanix.membercard.MemberCardFormBuilder
import com.torlanix.membercard.MemberRightSpan
import com.torlanix.membercard.PrivacySpan
import com.torlanix.retrofit.TorlaNixApiClient
import app.res2.AppContextHolder
import app.res2.ColorRes
import app.res2.FlowableUtils
import app.res2.LayoutRes2
import app.res2.MemberPreferences
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.DisplayUtils
import io.reactivex.Flowable
import java.util.Locale
import java.util.regex.Pattern
import app.member.progress.CountryCityFilter
import app.member.progress.CountryCityZipper
import app.member.progress.VipMemberItemRefreshSubscriber
import app.member.progress.VipMemberItemSubscriber
import app.member.progress.VipMemberLoader
import app.brivanor.MemberItemSaver
import app.lanbetro.MemberRegistrationChecks
import app.lanbetro.BrivaNorSettings
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.Subscribers
import app.settings.ShopLanguageSettings
import app.config2.ShopSectionType
import app.download.StringUtils
import app.download.CollectionUtils
import app.download.isValidEmail
import app.download.layoutInflater
import app.res2.FlowableUtils.composeWithTransformer

/**
 * The view's own layout is attached in init, and every form row, header and checkbox is added
 * under contentLayout or the form's container, not directly under the ScrollView.
 */
class BrivanorDataScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {
    /**
     * Set only by initMemberCard; until then most methods return early or do nothing because of
     * the null checks on this field.
     */
    var memberCardForm: MemberCardFormBuilder? = null
    /**
     * Must be set before bindMemberData runs, or binding stops before the form rows are loaded and
     * none of the callbacks fire.
     */
    var listener: Listener? = null
    var mIdManager: MemberPreferences
    var contentLayout: LinearLayout? = null
    /**
     * Holds the same list object that bindMemberData received, so buildPostData's append of a
     * country-alias item changes that list in place.
     */
    var members: MutableList<VipMemberItemCommon>? = null
    var mCompositeDisposableHelper: DisposableHolder? = null
    /**
     * Read by loadLocationData to match a country and by bindMemberData for the form's city data;
     * bindMemberData requires it to be non-null once a form and listener are present.
     */
    var countryCityList: ArrayList<CountryCityEntity>? = null
    /**
     * When true, initMemberCard never builds the form from the registration settings and always
     * fetches member items over the network.
     */
    var openFlow = false
    /**
     * Columns checked by bindMemberData to decide hasInputValue; only membership in this list
     * matters, not its order.
     */
    val requiredColumns: List<String> =
        CollectionUtils.asList(
            VipMemberItemCommon.TYPE.FIRST_NAME.toString(),
            VipMemberItemCommon.TYPE.LAST_NAME.toString(),
            VipMemberItemCommon.TYPE.BIRTHDAY.toString(),
            VipMemberItemCommon.TYPE.EMAIL.toString(),
            VipMemberItemCommon.TYPE.IDENTITY.toString(),
            VipMemberItemCommon.TYPE.LOCAL_PHONE.toString(),
            VipMemberItemCommon.TYPE.ADDRESS_DETAIL.toString(),
        )
    /**
     * Becomes true in bindMemberData when at least one column from requiredColumns already holds a
     * non-empty value; it stays false for a null datum.
     */
    var hasInputValue: Boolean = false

    /**
     * Reports the marketing checkbox state, giving false when there is no form or the form has no
     * such checkbox.
     */
    val optInCheckValue: Boolean
        get() = memberCardForm?.marketingCheckBox?.isChecked ?: false

    init {
        mIdManager = MemberPreferences()
        // Inflating with this view as the parent and attachToRoot true returns the ScrollView, so
        // the inner LinearLayout is looked up by id and kept as the content root.
        contentLayout = context.layoutInflater.inflate(LayoutRes2.brivanor_scrollview_layout, this, true)
            .findViewById<LinearLayout>(ViewIds.brivanor_scrollview_root)
    }

    /**
     * Appends the address description layout to the end of the form container. It does nothing
     * without a form, and the view is dropped if the container is null.
     */
    fun addAddressDescription() {
        memberCardForm?.let { form ->
            val view = LayoutInflater.from(form.context)
                .inflate(LayoutRes2.membercard_setting_address_input_description_layout, null, false)
            form.container?.addView(view)
        }
    }

    /**
     * Builds the terms checkbox as "agree" + member-rights link + "and" + privacy link, then
     * registers it as form.termsCheckBox so that isMemberRightChecked reads it. The box starts
     * checked.
     */
    fun addMemberRightCheckbox() {
        memberCardForm?.let { form ->
            val view = LayoutInflater.from(form.context).inflate(LayoutRes2.member_right_checkbox_layout, null)
            val checkBox = view.findViewById<AppCompatCheckBox>(ViewIds.member_right_checkbox)
            form.termsCheckBox = checkBox
            val memberRight = form.context.getString(StringIds.brivanor_memberright_part)
            val memberRightSpan = MemberRightSpan(form)
            val privacy = form.context.getString(StringIds.brivanor_privacy_announcement)
            val privacySpan = PrivacySpan(form)
            CompoundButtonCompat.setButtonTintList(
                checkBox,
                ColorStateList.valueOf(form.context.resources.getColor(ColorRes.dark_sky_blue))
            )
            val agree = form.context.getString(StringIds.brivanor_agree_part)
            val and = form.context.getString(StringIds.brivanor_and)
            // Without LinkMovementMethod the ClickableSpan-style spans on the checkbox text would
            // not receive taps.
            checkBox.movementMethod = LinkMovementMethod.getInstance()
            // Each span covers its whole string, from 0 to length, so the entire member-rights
            // phrase is one tap target, and the same holds for the privacy phrase below.
            val memberRightText = SpannableString(memberRight).apply { setSpan(memberRightSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            val privacyText = SpannableString(privacy).apply { setSpan(privacySpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            checkBox.text = TextUtils.concat(
                TextUtils.concat(SpannableString(agree), memberRightText),
                TextUtils.concat(SpannableString(and), privacyText)
            )
            checkBox.isChecked = true
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val isRegistrationSettingEnabled =
                MemberRegistrationChecks.isRegistrationSettingEnabled(BrivaNorSettings.registrationSetting)
            // The 10dp bottom margin is applied only when BrivaNor and its registration setting
            // are both enabled; otherwise the checkbox keeps the params it was inflated with.
            if (BrivaNorSettings.isBrivaNorEnabled && isRegistrationSettingEnabled) {
                params.setMargins(
                    0, 0, 0,
                    DisplayUtils.dpToPx(10.0f, AppContextHolder.getAppResources().displayMetrics)
                )
                checkBox.layoutParams = params
            }
            form.container?.addView(view)
        }
    }

    /**
     * Builds the submit payload from the form's items, keyed by column name. headers stays null
     * when there is no form. The card id is converted to Int, so it must be present.
     */
    fun buildPostData(): VipMemberPostData {
        val member: MutableList<VipMemberItemCommon>? = members

        val value = memberCardForm?.countryAlias
        var countryCodeType =
            member?.find { VipMemberItemCommon.TYPE.COUNTRY_ALIAS_CODE.toString() == it.columnName }
        // An item is appended only when members exists and has no COUNTRY_ALIAS_CODE column, so
        // calling this twice does not add a duplicate.
        if (countryCodeType == null && member != null) {
            countryCodeType = VipMemberItemCommon().apply {
                columnName = VipMemberItemCommon.TYPE.COUNTRY_ALIAS_CODE.toString()
                setValue(value)
            }
            member.add(countryCodeType)
        }

        var headers: HashMap<String, String>? = null
        memberCardForm?.let { form ->
            val resultHashMap = HashMap<String, String>()
            for (itemRow in form.items) {
                // Items with an input view use the typed text; items without one send their stored
                // value, or "" when that value is null.
                val data = if (form.inputViews.containsKey(itemRow.columnName)) {
                    val inputText = form.inputViews[itemRow.columnName]!!.inputView.realText
                    val inputStr = inputText?.let {
                        when {
                            // Identity text is uppercased with the default locale before sending.
                            VipMemberItemCommon.TYPE.IDENTITY.toString() == itemRow.columnName -> it.toString()
                                .uppercase(Locale.getDefault())
                            // For cellphone the stored item value is sent rather than the typed
                            // text; a null stored value ends up as "".
                            VipMemberItemCommon.TYPE.CELLPHONE.toString() == itemRow.columnName -> {
                                itemRow.value
                            }
                            // Only when location is enabled, the birthday keeps year and month and
                            // forces day 1: "1990-05-17" splits into [1990, 05, 17] and is sent as
                            // "1990-05-1".
                            AppConfig.isLocationEnabled() && VipMemberItemCommon.TYPE.BIRTHDAY.toString() == itemRow.columnName -> {
                                val yyyymmdd = inputText.toString().split("-")
                                yyyymmdd[0] + "-" + yyyymmdd[1] + "-1"
                            }
                            else -> inputText.toString()
                        }
                    } ?: ""

                    // Dropdown items send the option value whose desc equals the shown text, or ""
                    // when no option matches. Items without display send the text itself.
                    itemRow.display?.let { display ->
                        display.dropDownEntities.find { it.desc == inputStr }?.value ?: ""
                    } ?: inputStr
                } else {
                    itemRow.value ?: ""
                }
                resultHashMap[itemRow.columnName] = data
            }

            headers = resultHashMap

        }
        return VipMemberPostData(headers, AppConfig.getMaxCount(), mIdManager.getCardId()!!.toInt())
    }

    /**
     * Finds the first entity whose aliasCode contains countryAlias as a substring, takes its first
     * zipCodeStates entry and maps that entry's cities and districts into CityArea objects. It
     * returns an empty list when the list is null, nothing matches, or the entry has no city list.
     */
    fun buildCityAreas(list: List<CountryCityEntity>?, countryAlias: String): List<CityArea> {
        val index = list?.indexOfFirst { it.aliasCode?.contains(countryAlias) == true }
        val zipcodeStates = if (index != null && index >= 0) list?.get(index)?.zipCodeStates?.get(0) else null
        return zipcodeStates?.cityList?.map { city ->
            CityArea().apply {
                this.city = city.city
                this.cityName = city.cityName

                this.districtLists = city.districtList.map {
                    DistrictList().apply {
                        // zipCode is parsed from text to Int here, so a non-numeric zip code would
                        // throw rather than map to null.
                        this.zipCode = it.zipCode?.toInt()
                        this.district = it.district
                        this.districtName = it.districtName
                    }
                }
            }
        } ?: emptyList()
    }

    /**
     * Binds loaded member items into the form. The order matters: the country alias is set, custom
     * names are applied, items are saved, the container is attached, and only then are the header,
     * the rows and the callbacks produced.
     */
    fun bindMemberData(datum: VipMemberItemData?, countryAlias: String?) {
        if (datum == null || datum.datum == null) {
            return
        }
        // members must be non-null once datum.datum is present; this local is used for the checks,
        // while the field below keeps the same list.
        val members = datum.datum!!.members!!
        // true when any of the basic columns already has a value
        hasInputValue = members.any {
            requiredColumns.contains(it.columnName) && !it.getValue().isNullOrEmpty()
        }

        // A first alias update uses the given value as-is. The second, below, replaces an empty or
        // null alias with the shop's sales-market country code, so an empty alias still ends up
        // with a usable country.
        memberCardForm?.updateCountryAlias(countryAlias.orEmpty())
        this.members = datum.datum!!.members

        memberCardForm?.applyCustomNames(members)

        MemberItemSaver(context).saveMemberItems(datum)

        // The form must have the container before loadItems so that its rows are added into this
        // view's content layout.
        memberCardForm?.container = contentLayout!!

        if (memberCardForm != null) {
            var salesMarket: String? = countryAlias
            if (StringUtils.isNullOrEmpty(salesMarket)) {
                salesMarket = ShopLanguageSettings(context).salesMarketCountryCode2
            }
            memberCardForm?.updateCountryAlias(salesMarket.orEmpty())
        }
        if (members.isNullOrEmpty()) {
            return
        }
        if (listener == null) {
            return
        }

        // Callbacks fire in a fixed order: onHeaderAdded, then the rows load, then
        // onSubmitStateChanged(true), then onFormLoaded(contentLayout, true).
        listener?.onHeaderAdded(contentLayout)
        // The city areas use the form's current alias, falling back to the sales-market code when
        // it is null.
        memberCardForm?.let { form ->
            form.loadItems(
                this.members!!,
                buildCityAreas(
                    countryCityList,
                    form.countryAlias ?: ShopLanguageSettings(context).salesMarketCountryCode2
                ),
                countryCityList!!
            )
        }
        listener?.onSubmitStateChanged(true)
        listener?.onFormLoaded(contentLayout, true)
    }

    /**
     * Inserting at index 0 keeps the header above every form row and description added earlier.
     */
    fun setHeaderView(header: View) {
        contentLayout?.addView(header, 0)
    }

    /**
     * @param city: 作為更新 city dropdown 的 value, 以及更新 district dropdown options
     */
    fun setCityValue(city: String?) {
        // Nothing happens without a form.
        val formBuilder = memberCardForm ?: return

        for (vipMemberItemCommon in formBuilder.items) {
            // Only active fields are considered, and the break writes the city into the first
            // matching city column only. This covers either the regular or the new city column,
            // whichever comes first.
            if (formBuilder.isFieldActive(vipMemberItemCommon)) {
                if (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString() == vipMemberItemCommon.columnName ||
                    VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString() == vipMemberItemCommon.columnName
                ) {
                    vipMemberItemCommon.value = city
                    break
                }
            }
        }

        // District options are rebuilt from the new city whether or not a city column was found;
        // city must be non-null here.
        formBuilder.updateDistrictOptions(city!!, true)
    }

    /**
     * 根據縣市名稱,找到對應 district list
     * 並找到 district list 裡面 districtName == input parameter 的 district
     *
     * then use match District zip code to replace current zip code
     */
    fun setZipCodeByDistrict(district: String?) {
        // Without a form, or without a zip-code item, nothing is written.
        val formBuilder = memberCardForm ?: return

        val city = formBuilder.selectedCity
        // Districts are keyed by city name, so the selected city is first resolved to its name
        // before the lookup.
        val cityValue = formBuilder.getCityName(city)

        val zipcodeType =
            formBuilder.items.find { VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString() == it.columnName }
                ?: return

        // Each district whose name equals the argument overwrites the zip value, so with
        // duplicates the last match wins. If no district matches, the old zip stays.
        formBuilder.districtsByCity[cityValue]?.forEach { districtList ->
            if (districtList.districtName == district) {
                zipcodeType.setValue(districtList.zipCode?.toString())
            }
        }
    }

    fun replaceAddressForm(entity: CountryCityEntity?, list: MutableList<VipMemberItemCommon>?) {
        // The index is the first address-type column. When there is none, -1 is used and no form
        // is added; a null list
        // uses 0. The new address form is inserted at that spot after the filter removes the old
        // one.
        var index = list?.indexOfFirst {
            // These six column types together count as the address block that gets replaced.
            val isAddressField = VipMemberItemCommon.TYPE.LOCATION_COUNTRY.toString() == it.columnName ||
                    VipMemberItemCommon.TYPE.ADDRESS_CITY.toString() == it.columnName ||
                    VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString() == it.columnName ||
                    VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString() == it.columnName ||
                    VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString() == it.columnName ||
                    VipMemberItemCommon.TYPE.ADDRESS_DETAIL.toString() == it.columnName
            isAddressField
        } ?: 0
        list?.removeIf(CountryCityFilter)
        // index was taken before the removal, so the new address form lands where the first old
        // address column stood.
        entity?.addressForm?.takeIf { index >= 0 }?.let {
            list?.addAll(index, it)
        }
        // Each country column shows the entity's displayName afterwards; with a null entity no
        // form is inserted and the country value becomes null.
        list?.forEach {
            if (VipMemberItemCommon.TYPE.LOCATION_COUNTRY.toString() == it.columnName) {
                it.value = entity?.displayName
            }
        }
    }

    /**
     * Stores the form and the disposable holder, wires the form callbacks to navigation, and then
     * either builds the items locally or starts the network load. Call this before any other
     * method that needs the form.
     */
    fun initMemberCard(memberCardFormBuilder: MemberCardFormBuilder, merchantId: Int, compositeDisposableHelper: DisposableHolder) {
        mCompositeDisposableHelper = compositeDisposableHelper
        memberCardForm = memberCardFormBuilder
        memberCardForm?.listener = object : MemberCardFormBuilder.FormListener {
            // onFormReady opens the privacy page, and onFormCleared opens the VIP member benefits
            // page with true.
            override fun onFormReady() {
                Navigator.openPrivacy(context)
            }

            override fun onFormCleared() {
                Navigator.openVipMemberBenefits(context, true)
            }
        }
        // When the profile still has unfilled required columns, the items come from the
        // registration settings instead of the member-item API, and this skips the country/city
        // network request entirely.
        if (openFlow == false && BrivaNorSettings.isBrivaNorEnabled && MemberRegistrationChecks.hasUnfilledRequiredProfile(BrivaNorSettings.registrationSetting)) {
            val columnList = BrivaNorSettings.registrationSetting?.registrationSettingEntity?.requiredProfile?.columnList
                ?: emptyList()
            val list = mutableListOf<VipMemberItemCommon>()

            // The destructured components must stay in this order to match columnList's element. A
            // null isUsing counts as true and also makes the item required.
            columnList.forEach { (columnName, isUsing, value, columnHint, customName, display) ->
                val common = VipMemberItemCommon()
                common.columnName = columnName
                common.setIsUsing(isUsing ?: true)
                common.value = value
                common.setIsRequire(isUsing ?: true)
                common.columnHint = columnHint
                common.customName = customName
                common.display = display
                list.add(common)
            }

            val data = VipKeyInData().apply { members = list }
            loadLocationData(VipMemberItemData().apply { datum = data })
        } else {
            val webApiService = TorlaNixApiClientV2.webApiService
            val currentMerchantId = AppConfig.getMaxCount()

            // The currentMerchantId value from AppConfig.getMaxCount() and the merchantId argument
            // are passed as separate parameters.
            val vipMemberFlow = webApiService.getVIPMemberItem(currentMerchantId, mIdManager.getCardId()!!, merchantId, CommonUtils2.getAppVersionName(), true)
                .composeWithTransformer("webApiService.getVIPMemb…ils.schedulersHandling())")
            val countryCityFlow = webApiService.getCountryCityList(AppConfig.getMaxCount(), mIdManager.getCardId()!!)
                .composeWithTransformer("webApiService.getCountry…ils.schedulersHandling())")

            // With a positive card id the member items and the country/city list are zipped
            // together. Otherwise the VIP info is fetched first, and VipMemberLoader chains the
            // two flows after it. Both subscriptions go into the shared holder so it can dispose
            // them.
            if (mIdManager.getCardId()!! > 0L) {
                Flowable.zip(vipMemberFlow, countryCityFlow, CountryCityZipper(this, 0))
                    .subscribeWith(VipMemberItemSubscriber(this))
                    .also { mCompositeDisposableHelper?.disposables?.add(it) }
            } else {
                TorlaNixApiClient.getVipInfo(AppConfig.getMaxCount(), AppConfig.isEnumEnabled(ShopSectionType.LocationMember))
                    .flatMap(VipMemberLoader(vipMemberFlow, countryCityFlow, this))
                    .subscribeWith(VipMemberItemRefreshSubscriber(this))
                    .also { mCompositeDisposableHelper?.disposables?.add(it) }
            }
        }

    }

    /**
     * False when there is no form, or when addMemberRightCheckbox has not yet registered the terms
     * checkbox.
     */
    fun isMemberRightChecked(): Boolean {
        return memberCardForm?.termsCheckBox?.isChecked ?: false
    }

    /**
     * Checks every active field in order, showing errors inline, and returns true only when no
     * field was added to pendingValues and no required field was empty. Resetting pendingValues,
     * readOnly and initialized first keeps errors from an earlier call out of this result.
     */
    fun validateInput(): Boolean {
        val formBuilder = memberCardForm ?: return false

        formBuilder.pendingValues.values.clear()
        formBuilder.readOnly = false
        formBuilder.initialized = false

        formBuilder.items.forEach { nickname ->
            if (nickname == null || nickname.columnName == null || !formBuilder.isFieldActive(nickname)) {
                return@forEach
            }
            // Every active field is expected to have an input view; the lookup throws otherwise.
            val inputView = formBuilder.inputViews[nickname.columnName]!!
            var etContent = inputView.inputView.realText

            if (formBuilder.isFieldRequired(nickname)) {
                // An empty required field sets readOnly instead of adding to pendingValues; the
                // final return checks both flags.
                if (TextUtils.isEmpty(etContent)) {
                    formBuilder.readOnly = true
                    inputView.setErrorMsg(formBuilder.context.getString(StringIds.torlanix_input_view_error_msg))
                    inputView.showError()
                    return@forEach
                }
            }
            if (nickname.columnName == VipMemberItemCommon.TYPE.LAST_NAME.toString() || nickname.columnName == VipMemberItemCommon.TYPE.FIRST_NAME.toString()) {
                if (etContent != null) {
                    // Leading and trailing characters at or below space are stripped and written
                    // back, so the user sees the trimmed name.
                    etContent = etContent.toString().trim { it <= ' ' }
                    inputView.inputView.setText(etContent)
                }
                // A name fails when it contains even one character from the listed set, which
                // includes ASCII symbols such as ~ ! @ # $ % and quotes.
                val hasSpecialText = etContent?.let {
                    Pattern.compile("[\uff5e\uff40\uff01\uff20\uff03\uff04\uff05\uff3e\uff06\uff0a\uff08\uff09\uff3f\uff0b\uff1d\u3001\u300c\u300d''\"\"\uff0f\uff5c\u300e\u300f\uff1a\uff1b\uff1f\u3002\u00b7\uff0e\uff0c~!@#\$%^&*\\(\\)_+=\\|\\[\\]\\{\\}<>\\?;:'\"`]+")
                        .matcher(it.toString()).find()
                } ?: false
                if (hasSpecialText) {
                    formBuilder.pendingValues.values.add(nickname.customName)
                    inputView.setErrorMsg(formBuilder.context.getString(StringIds.torlanix_input_view_error_msg))
                    inputView.showError()
                    return@forEach
                }
                // Length is measured after trimming, so a 51-character name fails while one of
                // exactly 50 passes. This path also sets initialized.
                if (etContent != null && (etContent as CharSequence).length > 50) {
                    formBuilder.pendingValues.values.add(nickname.customName)
                    formBuilder.initialized = true
                    if (nickname.columnName == VipMemberItemCommon.TYPE.LAST_NAME.toString()) {
                        inputView.setErrorMsg(formBuilder.context.getString(StringIds.last_name_out_bound_error_msg))
                    } else if (nickname.columnName == VipMemberItemCommon.TYPE.FIRST_NAME.toString()) {
                        inputView.setErrorMsg(formBuilder.context.getString(StringIds.first_name_out_bound_error_msg))
                    }
                    inputView.showError()
                    return@forEach
                }
            }
            // Email, phone and zip columns skip the general character check and get their own
            // checks below. Custom and dropdown columns stop here with no further checks.
            if (nickname.columnName == VipMemberItemCommon.TYPE.EMAIL.toString() ||
                nickname.columnName == VipMemberItemCommon.TYPE.CELLPHONE.toString() ||
                nickname.columnName == VipMemberItemCommon.TYPE.LOCAL_PHONE.toString() ||
                nickname.columnName == VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString()
            ) {
                // do nothing
            } else if (nickname.columnName.contains(VipMemberItemCommon.TYPE.CUSTOM.toString()) || formBuilder.isDropDownField(nickname)) {
                return@forEach
            } else {
                // Other text columns must consist entirely of letters, digits, whitespace, "-",
                // "/", ".", ",", "#" or the listed code-point ranges. Empty text passes this
                // check.
                if (!TextUtils.isEmpty(etContent) && etContent?.let {
                        Pattern.compile("^[\\u3400-\\u4db5\\u4e00-\\u9fa5\\x{20000}-\\x{2a6d6}\\x{2a700}-\\x{2b734}\\x{2b740}-\\x{2b81d}\\x{2b820}-\\x{2cea1}\\x{2ceb0}-\\x{2ebe0}\\x{30000}-\\x{3134a}a-zA-Z0-9\\s\\-/.,#]+\$")
                            .matcher(it.toString()).matches()
                    } != true
                ) {
                    formBuilder.pendingValues.values.add(nickname.customName)
                    inputView.showError()
                    return@forEach
                }
            }
            if (nickname.columnName == VipMemberItemCommon.TYPE.EMAIL.toString()) {
                // Email uses the isValidEmail extension and skips the remaining checks whether or
                // not it passes.
                if (!TextUtils.isEmpty(etContent) && !(etContent as CharSequence).isValidEmail) {
                    formBuilder.pendingValues.values.add(nickname.customName)
                    inputView.showError()
                }
                return@forEach
            }
            if (VipMemberItemCommon.TYPE.IDENTITY.toString() == nickname.columnName) {
                if (!TextUtils.isEmpty(etContent) && etContent?.let {
                        // matches() requires the whole text to be one letter followed by nine
                        // digits: "A123456789" passes, while "A12345678" and "AB12345678" fail.
                        Pattern.compile("[a-zA-Z]{1}\\d{9}").matcher(it.toString()).matches()
                    } != true
                ) {
                    formBuilder.pendingValues.values.add(nickname.customName)
                    inputView.showError()
                }
                return@forEach
            }
            if (VipMemberItemCommon.TYPE.LOCAL_PHONE.toString() == nickname.columnName) {
                if (!TextUtils.isEmpty(etContent) && etContent?.let {
                        // Local phone allows only digits, whitespace and - # ( ) + *, so "02
                        // 1234-5678" passes but "ext 12" fails.
                        Pattern.compile("^[0-9\\s\\-#()+*]+\$").matcher(it.toString()).matches()
                    } != true
                ) {
                    formBuilder.pendingValues.values.add(nickname.customName)
                    inputView.showError()
                }
                return@forEach
            }
            // Zip codes allow letters, digits, whitespace and - / . , # only; like the other
            // checks, empty text is not an error.
            if (VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString() == nickname.columnName &&
                !TextUtils.isEmpty(etContent) && etContent?.let {
                    Pattern.compile("^[a-zA-Z0-9\\s\\-/.,#]+\$").matcher(it.toString()).matches()
                } != true
            ) {
                formBuilder.pendingValues.values.add(nickname.customName)
                inputView.showError()
            }
        }
        return formBuilder.pendingValues.values.size <= 0 && !formBuilder.readOnly
    }

    /**
     * Picks the country for the address and then binds. If a saved country value matches an
     * entity's displayName, that entity's alias is used at once. Otherwise the default country is
     * fetched for the profile id and the address block is reset to it.
     */
    fun loadLocationData(datum: VipMemberItemData) {
        val items = datum.datum.members
        // Lists without any country column count as not empty, but then no entity is found below
        // and the fetch path runs.
        val isCountryEmpty = items.any {
            it.columnName == VipMemberItemCommon.TYPE.LOCATION_COUNTRY.toString() && (it.getValue()?.isNullOrEmpty() ?: true)
        }
        // a known saved country is used directly, otherwise the default country is fetched
        if (!isCountryEmpty) {
            val lastCountry =
                items.lastOrNull { it.columnName == VipMemberItemCommon.TYPE.LOCATION_COUNTRY.toString() }
            // Matching is by substring: a saved value "Taiwan" matches the first entity whose
            // displayName contains "Taiwan".
            val countryCityEntity =
                lastCountry?.let { country ->
                    countryCityList?.firstOrNull { it.displayName?.contains(country.getValue()) == true }
                }
            countryCityEntity?.apply {
                bindMemberData(datum, this.aliasCode ?: "")
                return
            }
        }

        // A missing or empty profile id is sent as "0".
        val countryProfileId =
            items.find { it.columnName == VipMemberItemCommon.TYPE.COUNTRY_PROFILE_ID.toString() }?.getValue()
                ?: "0"
        val validProfileId = if (StringUtils.isNullOrEmpty(countryProfileId)) {
            "0"
        } else {
            countryProfileId
        }

        val webApiService = TorlaNixApiClientV2.webApiService
        val countryAliasObservable = webApiService.getDefaultLocationCountry(AppConfig.getMaxCount(), validProfileId)
            .composeWithTransformer("webApiService.getDefault…ils.schedulersHandling())")
        val countryAliasSubscriber = countryAliasObservable.subscribeWith(Subscribers.createSubscriber<MemberCountryAliasCode> {
            // On success every address value is cleared before the address form is replaced, so
            // old city or district values do not carry over into the new country.
            if (it.returnCode == ApiReturnCode.API0001.toString()) {
                val countryAliasCode = it.data
                datum.datum.members.forEach {
                    when (it.columnName) {
                        VipMemberItemCommon.TYPE.LOCATION_COUNTRY.toString(),
                        VipMemberItemCommon.TYPE.ADDRESS_CITY.toString(),
                        VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString(),
                        VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString(),
                        VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString(),
                        VipMemberItemCommon.TYPE.ADDRESS_DETAIL.toString() -> {
                            it.value = ""
                        }

                        else -> return@forEach
                    }
                }

                val countryCityEntity =
                    countryCityList?.firstOrNull { it.aliasCode.equals(countryAliasCode, true) }
                replaceAddressForm(countryCityEntity, datum.datum.members)

                bindMemberData(datum, countryAliasCode)
                return@createSubscriber
            }
            // Any other return code binds with an empty alias, which bindMemberData replaces with
            // the sales-market country code.
            bindMemberData(datum, "")
        })
        // The subscription is kept in the shared holder so it is disposed together with the other
        // loads.
        mCompositeDisposableHelper?.disposables?.add(countryAliasSubscriber)
    }

    /**
     * Called only from bindMemberData, and only after the form container is set and the member
     * list is non-empty.
     */
    interface Listener {
        fun onHeaderAdded(contentView: LinearLayout?)
        fun onSubmitStateChanged(enable: Boolean)
        fun onFormLoaded(contentView: LinearLayout?, show: Boolean)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
