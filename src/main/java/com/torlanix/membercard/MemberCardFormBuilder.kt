/*
 * Builds a member-card form from a list of field descriptors and renders one input view per active
 * field into `container`. `loadItems` first checks the selected country or the country-code field
 * to decide whether address fields use city/district pickers (`showDropDown`) or plain text fields
 * (`showTextInput`). It then rewrites the item list to match, attaches option lists, and inflates
 * and configures the views. Each view is recorded in `inputViews` by column name. After loading,
 * `updateDistrictOptions` and `clearZipCode` keep the district and zip-code state consistent with
 * a new city choice, using `districtsByCity` and `inputViews` as filled during the load.
 * `MemberSettingField` maps column names to label strings, with per-country overrides kept in a
 * shared companion map.
 */
package com.torlanix.membercard

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatCheckBox
import app.config.AppConfig
import app.download.CollectionUtils
import app.download.isValidEmail
import app.member.progress.AddressColumnFilter
import app.zenmetix.DatePickListener
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.settings.ShopLanguageSettings
import com.torlanix.data.model.brivanor.CityArea
import com.torlanix.data.model.brivanor.CountryCityEntity
import com.torlanix.data.model.brivanor.DistrictList
import com.torlanix.data.model.brivanor.VipKeyInDisplay
import com.torlanix.data.model.brivanor.VipKeyInDropDownEntity
import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE.ADDRESS_CITY
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE.ADDRESS_DETAIL
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE.ADDRESS_DISTRICT
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE.BIRTHDAY
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE.COUNTRY_CODE
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE.LOCATION_COUNTRY
import com.torlanix.brivanor.ColumnType
import com.torlanix.ui.TorlaNixInputView
import brivanor.DatePickerClickListener
import brivanor.VipItemClickListener
import brivanor.VipItemShowDialogListener
import tracking.InputFocusChangeListener

/**
 * Subclasses decide which fields are rendered (`isFieldActive`) and which get a required marker
 * (`isFieldRequired`). Everything else in the build is shared.
 */
abstract class MemberCardFormBuilder(context: Context) {

    /**
     * Set only inside `loadItems` and never reset at its start. If neither a country value nor a
     * country-code item is found, both keep their earlier values, which are false on first use.
     */
    var showDropDown: Boolean = false
    var showTextInput: Boolean = false

    /**
     * Must be assigned before `loadItems`. The build only appends child views, so children from an
     * earlier load stay in place.
     */
    lateinit var container: LinearLayout
    var context: Context = context
    /**
     * Holds the same list object passed to `loadItems`. The text-input branch removes and inserts
     * entries in place, so the caller's list changes too.
     */
    lateinit var items: MutableList<VipMemberItemCommon>
    var termsCheckBox: AppCompatCheckBox? = null
    var marketingCheckBox: AppCompatCheckBox? = null
    /**
     * Lateinit: `getCityName`, `selectedCity` and the drop-down step read it, so they need
     * `loadItems` to have run first.
     */
    lateinit var cityAreas: List<CityArea>
    var countryCities: List<CountryCityEntity> = emptyList()
    /**
     * Comes from the value of a COUNTRY_CODE item. It is compared with `CountryOption.countryCode`
     * and put into the cellphone display text, and stays null when no such item exists.
     */
    var countryCode: String? = null
    var readOnly: Boolean = false
    var initialized: Boolean = false
    var service: DatePickListener? = null
    var listener: FormListener? = null

    var pendingValues = StringListHolder()

    /**
     * For unit tests
     */
    @VisibleForTesting
    var inputViews: HashMap<String, TorlaNixInputView> = HashMap()

    /**
     * Keyed by city display name, not city code, and filled only when an active city picker is
     * built. Entries are overwritten on reload but never removed.
     */
    var districtsByCity = HashMap<String, List<DistrictList>>()

    /**
     * Each option is looked up by alias, ignoring case. `countryCode` is compared as a plain
     * string with the form's COUNTRY_CODE value. `canShowDropDown` chooses pickers over free text
     * for address fields.
     */
    enum class CountryOption(
        val countryAlias: String,
        val countryCode: String,
        val canShowDropDown: Boolean
    ) {
        // MY is known but has `canShowDropDown` false, so it ends with both flags false: address
        // fields stay as given, with no pickers and no text-input rewrite. NONE is the fallback
        // for unknown aliases.
        TW("tw", "886", true),
        HK("hk", "852", true),
        MY("my", "60", false),
        PX("px", "886", true),
        NONE("", "", false)
    }

    /**
     * Active fields are the only ones that get views, country or city options, or entries in
     * `inputViews`.
     */
    abstract fun isFieldRequired(common: VipMemberItemCommon): Boolean
    abstract fun isFieldActive(common: VipMemberItemCommon): Boolean

    /**
     * Preconditions: `container` must be set. A non-empty LOCATION_COUNTRY value must equal some
     * entity's `displayName`, or `country!!` throws. In text-input mode, `countryCities` must hold
     * an entity whose `aliasCode` matches `countryAlias`.
     */
    fun loadItems(
        common: MutableList<VipMemberItemCommon>,
        cityAreas: List<CityArea>,
        countryCities: List<CountryCityEntity>
    ) {
        items = common
        this.countryCities = countryCities
        this.cityAreas = cityAreas
        inputViews.clear()
        var isFoundCountry = false

        // Only the first LOCATION_COUNTRY item with a value counts. Its display name is mapped to
        // an entity and then to a CountryOption through the entity's alias. For example, an entity
        // with alias "hk" gives HK, which turns pickers on. This step does not change
        // `countryAlias`.
        for (item in items) {
            if (LOCATION_COUNTRY.toString() == item.columnName && !item.value.isNullOrEmpty()) {
                val country = this.countryCities.firstOrNull { item.value.equals(it.displayName, ignoreCase = true) }
                val selectedCountry = findCountryByAlias(country!!.aliasCode)
                if (selectedCountry.countryAlias.isNotEmpty()) {
                    showDropDown = selectedCountry.canShowDropDown
                    showTextInput = false
                } else {
                    showDropDown = false
                    showTextInput = true
                }
                isFoundCountry = true
                break
            }
        }

        // Fallback uses the form's own `countryAlias`. With alias "hk", a value of "852" matches
        // HK and turns pickers on, while "886" switches to text input. There is no break, so the
        // last COUNTRY_CODE item wins.
        if (!isFoundCountry) {
            for (item in items) {
                if (COUNTRY_CODE.toString() == item.columnName) {
                    countryCode = item.value
                    val selectedCountry = findCountryByAlias(countryAlias)
                    if (selectedCountry.countryCode == countryCode) {
                        showDropDown = selectedCountry.canShowDropDown
                        showTextInput = false
                    } else {
                        showDropDown = false
                        showTextInput = true
                    }
                }
            }
        }

        // Replaces the address block with three free-text fields. Each comes from the country's
        // `addressForm` if it defines one, otherwise from a default, and each keeps the value the
        // user had typed before.
        if (showTextInput) {
            // cache address column for text input
            val countryEntities = this.countryCities
            val formCountryAlias = countryAlias
            // Only city, zip-code and detail values are kept, so values typed in NEW_CITY or
            // DISTRICT fields are dropped.
            val cachedAddressItems = ArrayList<VipMemberItemCommon>(
                items.filter { address ->
                    address.columnName == ADDRESS_CITY.toString() ||
                    address.columnName == ADDRESS_ZIPCODE.toString() ||
                    address.columnName == ADDRESS_DETAIL.toString()
                }
            )
            // Found before removeIf so the new fields go where the old address block started; with
            // no address block none are added.
            val indexToAdd = items.indexOfFirst {
                it.columnName == ADDRESS_CITY.toString() ||
                it.columnName == ADDRESS_NEW_CITY.toString() ||
                it.columnName == ADDRESS_DISTRICT.toString() ||
                it.columnName == ADDRESS_ZIPCODE.toString() ||
                it.columnName == ADDRESS_DETAIL.toString()
            }
            items.removeIf(AddressColumnFilter)
            // Looks up by `countryAlias`, not by the entity matched in the first pass, and throws
            // if no entity has that alias.
            val cachedCountry = countryEntities.firstOrNull { it.aliasCode.equals(formCountryAlias, ignoreCase = true) }!!
            // Defaults are using but not bound. So under `UsingMemberCardForm` they render as
            // optional fields, while under `BoundMemberCardForm` they are inactive and get no
            // view.
            val detailItem = cachedCountry.addressForm?.find { it.columnName == ADDRESS_DETAIL.toString() } ?: VipMemberItemCommon().apply {
                columnName = ADDRESS_DETAIL.toString()
                isIsUsing = true
                isIsBound = false
                isIsRequire = false
                isIsReadOnly = false
            }
            val postcodeItem = cachedCountry.addressForm?.find { it.columnName ==ADDRESS_ZIPCODE.toString() } ?: VipMemberItemCommon().apply {
                columnName = ADDRESS_ZIPCODE.toString()
                isIsUsing = true
                isIsBound = false
                isIsRequire = false
                isIsReadOnly = false
            }

            val stateItem = cachedCountry.addressForm?.find { it.columnName == ADDRESS_CITY.toString() } ?: VipMemberItemCommon().apply {
                columnName = ADDRESS_CITY.toString()
                isIsUsing = true
                isIsBound = false
                isIsRequire = false
                isIsReadOnly = false
            }

            // This order (state, detail, postcode) is the order the fields appear in the form.
            val textInputItems = CollectionUtils.toList(arrayOf(stateItem, detailItem, postcodeItem))
            // keep the previous address input
            for (cached in cachedAddressItems) {
                for (address in textInputItems) {
                    if (address.columnName == cached.columnName) {
                        address.value = cached.value
                    }
                }
            }
            if (indexToAdd >= 0) items.addAll(indexToAdd, textInputItems)
            // replace the address column names, make them the default.
            for (item in items) {
                if (MemberSettingField.LOCATION_STATE.getColumnName() == item.columnName) {
                    item.customName = context.getString(StringIds.member_setting_location_state_oversea)
                } else if (MemberSettingField.LOCATION_ADDRESS.getColumnName() == item.columnName) {
                    item.customName = context.getString(StringIds.member_setting_location_address)
                } else if (MemberSettingField.LOCATION_ZIP_CODE.getColumnName() == item.columnName) {
                    item.customName = context.getString(StringIds.member_setting_location_postcode)
                }
            }
        }

        // Option value and description are both the display name, which is why the first pass
        // matches the item's value against `displayName`. The loop stops at the first active
        // country item, so COUNTRY_CODE items after it do not update `countryCode` here.
        for (item in items) {
            if (isFieldActive(item) && LOCATION_COUNTRY.toString() == item.columnName) {
                val countryNames: MutableList<VipKeyInDropDownEntity> = ArrayList()
                val keyInItem = VipKeyInDisplay()
                for (countryEntity in this.countryCities) {
                    val comboItem = VipKeyInDropDownEntity()
                    comboItem.desc = countryEntity.displayName
                    comboItem.value = countryEntity.displayName
                    countryNames.add(comboItem)
                }
                keyInItem.dropDownEntities = countryNames
                item.display = keyInItem
                break
            } else if (COUNTRY_CODE.toString() == item.columnName) {
                countryCode = item.value
            }
        }

        // Only the first active city or new-city item gets options (description is the city name,
        // value is the city code). Building them also fills `districtsByCity`, which the district
        // step relies on.
        if (showDropDown) {
            for (item in items) {
                if (isFieldActive(item)) {
                    if (ADDRESS_CITY.toString() == item.columnName || ADDRESS_NEW_CITY.toString() == item.columnName) {
                        val cityNames: MutableList<VipKeyInDropDownEntity> = ArrayList()
                        val keyInItem = VipKeyInDisplay()
                        for (area in cityAreas) {
                            val cityItem = VipKeyInDropDownEntity()
                            cityItem.desc = area.cityName
                            cityItem.value = area.city
                            cityNames.add(cityItem)
                            districtsByCity[area.cityName] = area.districtLists
                        }
                        keyInItem.dropDownEntities = cityNames
                        item.display = keyInItem
                        break
                    }
                }
            }

            // The stored city value is a code. `getCityName` turns it into the display name used
            // as the map key. An unknown or empty code gives "" and leaves the district without
            // options. The current district selection is kept.
            updateDistrictOptions(getCityName(selectedCity), false)
        }

        // Items that are inactive or have no column name get no view and no `inputViews` entry, so
        // later lookups must check `isFieldActive` first.
        for (item in this.items) {
            if (!isFieldActive(item) || item.columnName == null) {
                continue
            }

            // Inflated with no parent, so the layout's root `layout_*` attributes are not applied.
            // `addView` gives it the container's default layout params.
            val itemRootView: View = LayoutInflater.from(context).inflate(LayoutRes2.opencarditem_layout, null)
            container.addView(itemRootView)
            val itemView = itemRootView.findViewById<TorlaNixInputView>(ViewIds.opencard_input_view)
            // Validates only when focus leaves: an invalid address shows the error, and focusing
            // again clears it.
            if (item.columnName == VipMemberItemCommon.TYPE.EMAIL.toString()) {
                itemView.focusListener =
                    View.OnFocusChangeListener { view, hasFocus ->
                        if (view is TorlaNixInputView) {
                            if (!hasFocus) {
                                if (!view.inputView.getText().isValidEmail) {
                                    view.showError()
                                } else {
                                    view.resetError()
                                }
                            } else {
                                view.resetError()
                            }
                        }
                    }
                itemView.inputView.focusChangeListener = InputFocusChangeListener(itemView)
            }
            // Adds a full-width asterisk prefix. The red and gray colours are applied only when
            // the field is editable, so a read-only required field gets an uncoloured marker.
            if (isFieldRequired(item)) {
                val ast = SpannableString("\uff0a")
                val label = SpannableString(item.customName)
                if (!item.isIsReadOnly) {
                    ast.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff5353")),
                        0,
                        ast.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    label.setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0,
                        label.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                itemView.setTitle(TextUtils.concat(ast, label))
            } else {
                itemView.setTitle(item.customName)
            }

            // A read-only field is disabled only when it already has a value; a read-only field
            // left empty stays editable.
            if (item.isIsReadOnly && item.value != null && !item.value.isEmpty()) {
                itemView.inputView.isEnabled = false
                itemView.setTitleColor(Color.parseColor("#dcdcdc"))
            }
            val cardInputView = itemView.inputView
            if (item.columnName == VipMemberItemCommon.TYPE.CELLPHONE.toString()) {
                cardInputView.inputType = InputType.TYPE_CLASS_PHONE
            } else if (item.columnName == VipMemberItemCommon.TYPE.EMAIL.toString()) {
                cardInputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else if (item.columnName == VipMemberItemCommon.TYPE.PASSWORD.toString()) {
                cardInputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Cellphone is always masked and grayed, even when not read-only. Identity is masked
            // without the colour change.
            if (item.columnName == VipMemberItemCommon.TYPE.CELLPHONE.toString()) {
                itemView.inputView.setIsMask(true)
                val titleColor = Color.parseColor("#dcdcdc")
                itemView.setTitleColor(titleColor)
                itemView.setTextColor(titleColor)
            } else if (item.columnName == VipMemberItemCommon.TYPE.IDENTITY.toString()) {
                itemView.inputView.setIsMask(true)
            }

            // Shows the description of the option whose value equals the stored value, or an empty
            // string when none matches.
            if (item.display != null) {
                var itemName = ""
                for (d in item.display.dropDownEntities) {
                    if (d.value == item.value) {
                        itemName = d.desc
                        break
                    }
                }
                itemView.setText(itemName)
                itemView.setHint(String.format(context.getString(StringIds.membercard_card_picker_hint), item.customName))
            } else {
                // Show cellphone with country code
                if (VipMemberItemCommon.TYPE.CELLPHONE.toString() == item.columnName) {
                    // `countryCode` may still be null here if the form has no COUNTRY_CODE item.
                    itemView.setText(context.getString(StringIds.phone_number_with_country_code_format, countryCode, item.value))
                } else {
                    itemView.setText(item.value)
                }
                // Hint priority: the field's own hint first, then a picker hint for the district
                // in picker mode (its options may not exist yet), then the typing hint.
                if (item.columnHint != null) {
                    itemView.setHint(item.columnHint)
                } else if(showDropDown && VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString() == item.columnName){
                    itemView.setHint(String.format(context.getString(StringIds.membercard_card_picker_hint), item.customName))
                } else {
                    itemView.setHint(String.format(context.getString(StringIds.membercard_card_typing_hint), item.customName))
                }
            }

            val inputView = itemView.inputView
            // District is checked before `isDropDownField`, so in picker mode it always uses the
            // item click listener. Turning off focus and the key listener stops typing, so values
            // change only through the picker.
            if (showDropDown && item.columnName == ADDRESS_DISTRICT.toString()) {
                itemView.setIcon(DrawableIds.icon_common_downarrow)
                inputView.setFocusable(false)
                inputView.setEllipsize(TextUtils.TruncateAt.END)
                inputView.setKeyListener(null)
                inputView.setOnClickListener(VipItemClickListener(this, item))
            } else if (isDropDownField(item)) {
                itemView.setIcon(DrawableIds.icon_common_downarrow)
                inputView.setFocusable(false)
                inputView.setEllipsize(TextUtils.TruncateAt.END)
                inputView.setKeyListener(null)
                inputView.setOnClickListener(VipItemShowDialogListener(this, item))
            }

            val it = itemView.inputView
            // When the location setting is on, a stored "1990-05-21" is shown as "1990-05". The
            // text must contain at least one "-", since `date[1]` is read.
            if (item.columnName == BIRTHDAY.toString()) {
                if (AppConfig.ShopSettings.isLocationEnabled && it.getText() != null && !it.getText().toString().isEmpty()) {
                    val date = it.getText().toString().split("-")
                    it.setText(date[0] + "-" + date[1])
                }
                itemView.setIcon(DrawableIds.icon_common_downarrow)
                it.setFocusable(false)
                it.setOnClickListener(DatePickerClickListener(this, true))
            } else if (ColumnType.DateTime.name == item.columnType) {
                itemView.setIcon(DrawableIds.icon_common_downarrow)
                it.setFocusable(false)
                it.setOnClickListener(DatePickerClickListener(this, false))
            }
            // A later item with the same column name replaces the earlier view here, and only the
            // replacing view is reachable afterwards.
            inputViews[item.columnName] = itemView
        }
    }


    /**
     * Linear lookup from city code to display name. Returns "" for null or unknown codes, which no
     * `districtsByCity` entry uses as a key.
     */
    fun getCityName(cityCode: String?): String {
        for (area in cityAreas) {
            if (area.city == cityCode) return area.cityName
        }
        return ""
    }

    /**
     * Looks at the first city or new-city item whether active or not. Returns its value (a city
     * code in picker mode), or "" when no such item exists.
     */
    val selectedCity: String?
        get() {
            for (item in items) {
                if (ADDRESS_CITY.toString() == item.columnName ||
                    ADDRESS_NEW_CITY.toString() == item.columnName
                ) return item.value
            }
            return ""
        }

    @VisibleForTesting
    fun findCountryByAlias(alias: String?): CountryOption {
        for (option in CountryOption.values()) {
            if (option.countryAlias.equals(alias, ignoreCase = true)) return option
        }
        return CountryOption.NONE
    }


    /**
     * Not called by `loadItems`. Labels depend on the current `countryAlias`, so LOCATION_ZIP_CODE
     * with "my" gets the postcode string, while "tw" gets the default zip-code string.
     */
    fun applyCustomNames(indexes: List<VipMemberItemCommon>) {
        for (item in indexes) {
            for (fieldEnum in MemberSettingField.values()) {
                if (item.columnName == fieldEnum.getColumnName()) {
                    item.customName = context.getString(fieldEnum.getCustomName(countryAlias))
                }
            }
        }
    }


    interface FormListener {
        fun onFormReady()
        fun onFormCleared()
    }

    @VisibleForTesting
    fun isDropDownField(item: VipMemberItemCommon): Boolean {
        return (item.display != null && (item.columnType == null && item.display.dropDownEntities.size > 0 || ColumnType.Text.name == item.columnType && item.display.dropDownEntities.size > 0)
                || ColumnType.DropDownList.name == item.columnType
                )
    }

    /**
     * Clears the first zip-code item. The view is touched only when the field is active, because
     * inactive fields have no `inputViews` entry and `!!` would throw.
     */
    fun clearZipCode() {
        for (item in items) {
            if (ADDRESS_ZIPCODE.toString() == item.columnName) {
                if (isFieldActive(item)) {
                    inputViews[ADDRESS_ZIPCODE.toString()]!!.setText(null)
                }
                item.value = null
                break
            }
        }
    }

    /**
     * An empty alias is ignored. The new alias affects later `loadItems` and `applyCustomNames`
     * calls, not views already built.
     */
    fun updateCountryAlias(alias: String) {
        if (alias.isNotEmpty()) {
            countryAlias = alias
        }
    }

    /**
     * If `cityName` is not a key in `districtsByCity`, nothing changes, even with
     * `clearSelection`. Otherwise the first district item gets new options, and `clearSelection`
     * also empties the district and zip code so they cannot belong to the old city.
     */
    fun updateDistrictOptions(cityName: String, clearSelection: Boolean) {
        for (item in items) {
            if (ADDRESS_DISTRICT.toString() != item.columnName || !districtsByCity.containsKey(cityName)) {
                continue
            }
            if (clearSelection) {
                // Same guard as in `clearZipCode`: only active fields have a view to clear.
                if (isFieldActive(item)) {
                    inputViews[ADDRESS_DISTRICT.toString()]!!.setText(null)
                }
                item.value = null
                clearZipCode()
            }
            val districtNames = ArrayList<VipKeyInDropDownEntity>()
            val keyInItem = VipKeyInDisplay()
            for (district in districtsByCity[cityName]!!) {
                val districtItem = VipKeyInDropDownEntity()
                districtItem.desc = district.districtName
                districtItem.value = district.district
                districtNames.add(districtItem)
            }
            keyInItem.dropDownEntities = districtNames
            item.display = keyInItem
            break
        }
    }

    inner class StringListHolder {
        var values: MutableList<String> = ArrayList()
    }

    /**
     * The bound flag drives both checks, so every field shown in this form is marked required.
     */
    class BoundMemberCardForm(context: Context) : MemberCardFormBuilder(context) {

        override fun isFieldRequired(common: VipMemberItemCommon): Boolean {
           return common.isIsBound
        }

        override  fun isFieldActive(common: VipMemberItemCommon): Boolean {
            return common.isIsBound
        }
    }

    /**
     * Shown fields come from the using flag and required markers from the require flag, so
     * optional visible fields are possible.
     */
    class UsingMemberCardForm(context: Context) : MemberCardFormBuilder(context) {

        override fun isFieldRequired(common: VipMemberItemCommon): Boolean {
            return common.isIsRequire
        }

        override fun isFieldActive(common: VipMemberItemCommon): Boolean {
            return common.isIsUsing
        }
    }
    @VisibleForTesting
    var countryAlias = ShopLanguageSettings(context).salesMarketCountryCode2

    /**
     * `fixedType` is the column name compared with `item.columnName`, and `stringId` is the label
     * used when no country override exists.
     */
    enum class MemberSettingField(
        private val fixedType: String,
        @StringRes private val stringId: Int
    ) {
        ADDRESS("Address", StringIds.member_setting_address),
        ANNUAL_INCOME(
            "AnnualIncomeTypeDef",
            StringIds.member_setting_annual_income
        ),
        BIRTHDAY("Birthday", StringIds.member_setting_birthday),
        CELLPHONE(
            "CellPhone",
            StringIds.member_setting_cellphone
        ),
        DEPENDENTS(
            "DependentsTypeDef",
            StringIds.member_setting_dependents
        ),
        EDUCATION("EducationTypeDef", StringIds.member_setting_education),
        EMAIL("Email", StringIds.member_setting_email),
        FIRST_NAME(
            "FirstName",
            StringIds.member_setting_first_name
        ),
        FULL_NAME("FullName", StringIds.member_setting_full_name),
        GENDER("GenderTypeDef", StringIds.member_setting_gender),
        IDENTITY_ID(
            "IdentityCardId",
            StringIds.member_setting_identity_id
        ),
        LAST_NAME(
            "LastName",
            StringIds.member_setting_last_name
        ),
        LOCAL_PHONE(
            "LocalPhone",
            StringIds.member_setting_local_phone
        ),
        MARIAL_STATUS(
            "MarialStatusTypeDef",
            StringIds.member_setting_marial_status
        ),
        OUTER_ACCOUNT(
            "OuterAccount",
            StringIds.member_setting_outer_account
        ),
        OUTER_ID("OuterId", StringIds.member_setting_outer_id),
        OUTER_PASSWORD(
            "OuterPassword",
            StringIds.member_setting_outer_password
        ),
        PROFESSION(
            "ProfessionTypeDef",
            StringIds.member_setting_profession
        ),
        LOCATION_COUNTRY(
            "LocationCountry",
            StringIds.member_setting_location_country
        ),
        LOCATION_STATE(
            "LocationState",
            StringIds.member_setting_location_state
        ),
        LOCATION_DISTRICT(
            "LocationDistrict",
            StringIds.member_setting_location_district
        ),
        LOCATION_CITY(
            "LocationCity",
            StringIds.member_setting_location_state
        ),
        LOCATION_ZIP_CODE(
            "LocationZipCode",
            StringIds.member_setting_location_zip_code
        ),
        LOCATION_ADDRESS(
            "LocationAddress",
            StringIds.member_setting_location_address
        );

        fun getColumnName(): String {
            return fixedType
        }

        @StringRes
        fun getCustomName(alias: String): Int {
            countryCustomNames[this]?.let {
                val customNameDisplayText = it[alias.lowercase()]
                if (customNameDisplayText != null) {
                    return customNameDisplayText
                }
            }
            return stringId
        }


        /**
         * Only four column names get overrides, keyed by CountryOption aliases; every other field
         * keeps its default label.
         */
        private fun initColumnDisplayNameMap(type: String) {
            when (type) {
                "LocationZipCode" -> {
                    val stringMap = HashMap<String, Int>()
                    stringMap[CountryOption.MY.countryAlias] =
                        StringIds.member_setting_location_postcode
                    countryCustomNames[this] = stringMap
                }
                "LocationState" -> {
                    val stringMap = HashMap<String, Int>()
                    stringMap[CountryOption.MY.countryAlias] =
                        StringIds.member_setting_location_state_state
                    stringMap[CountryOption.HK.countryAlias] =
                        StringIds.member_setting_location_state_region
                    countryCustomNames[this] = stringMap
                }
                "LocationDistrict" -> {
                    val stringMap = HashMap<String, Int>()
                    stringMap[CountryOption.MY.countryAlias] =
                        StringIds.member_setting_location_state
                    stringMap[CountryOption.HK.countryAlias] =
                        StringIds.member_setting_location_district_district
                    countryCustomNames[this] = stringMap
                }
                "LocationCity" -> {
                    val stringMap = HashMap<String, Int>()
                    stringMap[CountryOption.MY.countryAlias] =
                        StringIds.member_setting_location_state
                    countryCustomNames[this] = stringMap
                }
            }
        }

        /**
         * Runs for each constant while the enum class initializes, so the overrides are in the
         * shared map before any `getCustomName` call can read it.
         */
        init {
            // push country specified display name into map
            initColumnDisplayNameMap(getColumnName())
        }
    }

    companion object {
        /**
         * Shared by all builders and filled only by `MemberSettingField` initialization. Changing
         * it affects labels on every form that resolves names afterwards.
         */
        @JvmField
        var countryCustomNames =
            HashMap<MemberSettingField, HashMap<String, Int>>()
    }

}
