package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The member profile items (name, phone, address ...) the member filled in.
 */
public class VipMemberItemData {

    @SerializedName("Data")
    private VipKeyInData datum;

    public VipKeyInData getDatum() {
        return datum;
    }

    public void setDatum(VipKeyInData datum) {
        this.datum = datum;
    }
}
