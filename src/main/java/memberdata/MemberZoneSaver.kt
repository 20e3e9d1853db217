package memberdata

import com.torlanix.data.model.brivanor.VipMemberDataRoot

/**
 * Keeps the member data the member zone loaded.
 */
interface MemberZoneSaver {
    fun saveVipMemberData(vipMemberDataRoot: VipMemberDataRoot)
}
