package com.torlanix.data.model.notify;

/**
 * The member's e-mail and SMS notification switches and the language of the e-mails, as the
 * notification setting API reads and writes them; NotifyPrefs keeps a JSON copy of it.
 */
public class EmailNotificationData {

    public boolean IsEnableTelriNex;

    public boolean IsEnableEDM;

    public boolean IsEnablePriceReduction;

    public boolean IsEnableEdmSMS;

    public String LanguageType;

    public void setIsEnableTelriNex(boolean isEnable) {
        IsEnableTelriNex = isEnable;
    }

    public void setIsEnableEDM(boolean isEnable) {
        IsEnableEDM = isEnable;
    }

    public void setIsEnablePriceReduction(boolean isEnable) {
        IsEnablePriceReduction = isEnable;
    }

    public void setIsEnableEdmSMS(boolean isEnable) {
        IsEnableEdmSMS = isEnable;
    }

    public void setLanguageType(String languageType) {
        LanguageType = languageType;
    }
}
