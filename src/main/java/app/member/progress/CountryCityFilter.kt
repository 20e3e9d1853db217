/*
 * Matches the same five address columns as AddressColumnFilter plus the country column, so it
 * keeps every location field of a VIP member item. The check compares the column name with each
 * TYPE constant's toString exactly, so a name in other casing does not match.
 */
package app.member.progress

import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.data.model.brivanor.VipMemberItemCommon.TYPE
import java.util.function.Predicate

object CountryCityFilter : Predicate<VipMemberItemCommon> {
    override fun test(vipMemberItemCommon: VipMemberItemCommon): Boolean {
        return (TYPE.LOCATION_COUNTRY.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_CITY.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_NEW_CITY.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_DISTRICT.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_ZIPCODE.toString() == vipMemberItemCommon.columnName
                || TYPE.ADDRESS_DETAIL.toString() == vipMemberItemCommon.columnName)
    }
}
