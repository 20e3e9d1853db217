/*
 * Accepts a VIP member item when its column name equals the string form of one of five address
 * TYPE constants: city, new city, district, zip code or detail. Any other column, country
 * included, is rejected.
 */
package app.member.progress

import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE
import java.util.function.Predicate

object AddressColumnFilter : Predicate<VipMemberItemCommon> {
    override fun test(vipMemberItemCommon: VipMemberItemCommon): Boolean {
        return (TYPE.ADDRESS_CITY.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_NEW_CITY.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_DISTRICT.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_ZIPCODE.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_DETAIL.toString() == vipMemberItemCommon.columnName)
    }
}
