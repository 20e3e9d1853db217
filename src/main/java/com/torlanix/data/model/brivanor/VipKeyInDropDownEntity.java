package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a drop-down form column: the text shown and the value sent.
 */
public class VipKeyInDropDownEntity {

    @SerializedName("Desc")
    private String desc;

    @SerializedName("Value")
    private String value;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
