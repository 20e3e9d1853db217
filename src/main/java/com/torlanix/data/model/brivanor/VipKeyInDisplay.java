package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * How a form column is shown; a drop-down column lists its choices.
 */
public class VipKeyInDisplay {

    @SerializedName("DropDownEntities")
    private List<VipKeyInDropDownEntity> dropDownEntities;

    public List<VipKeyInDropDownEntity> getDropDownEntities() {
        return dropDownEntities;
    }

    public void setDropDownEntities(List<VipKeyInDropDownEntity> dropDownEntities) {
        this.dropDownEntities = dropDownEntities;
    }
}
