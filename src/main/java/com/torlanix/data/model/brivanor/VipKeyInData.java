/*
 * Gson fills members from the Members key. Without that key the list stays the empty one set at
 * creation.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The member profile items, one per form column.
 */
public class VipKeyInData {

    @SerializedName("Members")
    private List<VipMemberItemCommon> members = new ArrayList<>();

    public List<VipMemberItemCommon> getMembers() {
        return members;
    }

    /**
     * Stores the list as given, so passing null makes getMembers return null.
     */
    public void setMembers(List<VipMemberItemCommon> members) {
        this.members = members;
    }
}
