/*
 * Gson maps the notification settings JSON to these private fields by @SerializedName, so a
 * field's Java name need not match its key. The getters and setters are plain accessors with no
 * checks.
 */
package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * The member's e-mail and SMS notification switches and the language of the mails, as stored in
 * the settings and sent with webapi/Notify/UpdateEmailNotificationSetting.
 */
public class EmailNotificationData {

    /**
     * Holds the IsEnableTradesOrder value. The JSON key comes from the annotation, so renaming
     * this field or its accessors does not change what is read or sent.
     */
    @SerializedName("IsEnableTradesOrder")
    private boolean isEnableTelriNex;

    @SerializedName("IsEnableEDM")
    private boolean isEnableEDM;

    @SerializedName("IsEnableEdmSMS")
    private boolean isEnableEdmSMS;

    @SerializedName("IsEnablePriceReduction")
    private boolean isEnablePriceReduction;

    /**
     * Free text as the server sends it; nothing here limits it to known languages.
     */
    @SerializedName("LanguageType")
    private String languageType;

    public boolean getIsEnableTelriNex() {
        return isEnableTelriNex;
    }

    public void setIsEnableTelriNex(boolean isEnableTelriNex) {
        this.isEnableTelriNex = isEnableTelriNex;
    }

    public boolean getIsEnableEDM() {
        return isEnableEDM;
    }

    public void setIsEnableEDM(boolean isEnableEDM) {
        this.isEnableEDM = isEnableEDM;
    }

    public boolean getIsEnableEdmSMS() {
        return isEnableEdmSMS;
    }

    public void setIsEnableEdmSMS(boolean isEnableEdmSMS) {
        this.isEnableEdmSMS = isEnableEdmSMS;
    }

    public boolean getIsEnablePriceReduction() {
        return isEnablePriceReduction;
    }

    public void setIsEnablePriceReduction(boolean isEnablePriceReduction) {
        this.isEnablePriceReduction = isEnablePriceReduction;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }
}
