/*
 * Zip function that stores the second value, cast to an ArrayList of country-city entities, on the
 * scroll view, then returns the first value, cast to member item data, unchanged. Both kind values
 * run the same steps, and a value of another type throws ClassCastException.
 */
package app.member.progress

import com.torlanix.data.model.brivanor.CountryCityEntity as Country
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.brivanor.ui.BrivanorDataScrollView
import io.reactivex.functions.BiFunction

class CountryCityZipper(val view: BrivanorDataScrollView, val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(vipMemberItem: Any, countryCityList: Any): Any {
        when (kind) {
            0 -> {
                val resultItemData = vipMemberItem as VipMemberItemData
                val countryResult = countryCityList as ArrayList<Country>
                view.countryCityList = countryResult
                return resultItemData
            }
            else -> {
                val resultItemData = vipMemberItem as VipMemberItemData
                val countryResult = countryCityList as ArrayList<Country>
                view.countryCityList = countryResult
                return resultItemData
            }
        }
    }
}
