/*
 * Gson fills one form column from its SerializedName keys, and the getters and setters let each
 * field be read and changed in place. The TYPE enum names the known columns, but columnName itself
 * stays a plain string.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * One column of the member profile form: its column name (a TYPE name, or a custom column), the
 * member's value, and how it is shown and checked.
 */
public class VipMemberItemCommon {

    /**
     * The known column names of the member profile form; toString gives the name the server uses.
     */
    public enum TYPE {
        FIRST_NAME,
        LAST_NAME,
        CELLPHONE,
        LOCAL_PHONE,
        EMAIL,
        BIRTHDAY,
        IDENTITY,
        PASSWORD,
        LOCATION_COUNTRY,
        COUNTRY_CODE,
        COUNTRY_ALIAS_CODE,
        COUNTRY_PROFILE_ID,
        ADDRESS_CITY,
        ADDRESS_NEW_CITY,
        ADDRESS_DISTRICT,
        ADDRESS_ZIPCODE,
        ADDRESS_DETAIL,
        CUSTOM
    }

    /**
     * A plain string rather than a TYPE, so a name that matches no constant is still kept as sent.
     */
    @SerializedName("ColumnName")
    private String columnName;

    @SerializedName("ColumnType")
    private String columnType;

    @SerializedName("Value")
    private String value;

    @SerializedName("ColumnHint")
    private String columnHint;

    @SerializedName("CustomName")
    private String customName;

    /**
     * Null when the Display key is absent. A drop-down column reads its choices through it.
     */
    @SerializedName("Display")
    private VipKeyInDisplay display;

    /**
     * The four flags are primitives, so an absent or null JSON value leaves them false.
     */
    @SerializedName("IsUsing")
    private boolean isUsing;

    @SerializedName("IsRequire")
    private boolean isRequire;

    @SerializedName("IsReadOnly")
    private boolean isReadOnly;

    @SerializedName("IsBound")
    private boolean isBound;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public String getValue() {
        return value;
    }

    /**
     * Overwrites the member's value in place, and the old value is not kept.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getColumnHint() {
        return columnHint;
    }

    public void setColumnHint(String columnHint) {
        this.columnHint = columnHint;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public VipKeyInDisplay getDisplay() {
        return display;
    }

    public void setDisplay(VipKeyInDisplay display) {
        this.display = display;
    }

    /**
     * The getter names keep the field's own "is" prefix, so isUsing is read with isIsUsing and
     * written with setIsUsing.
     */
    public boolean isIsUsing() {
        return isUsing;
    }

    public void setIsUsing(boolean isUsing) {
        this.isUsing = isUsing;
    }

    public boolean isIsRequire() {
        return isRequire;
    }

    public void setIsRequire(boolean isRequire) {
        this.isRequire = isRequire;
    }

    public boolean isIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public boolean isIsBound() {
        return isBound;
    }

    public void setIsBound(boolean isBound) {
        this.isBound = isBound;
    }
}
