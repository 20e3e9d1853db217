/*
 * Maps a VIP member data root to the stream that loads the member screen. Without a datum it
 * returns an empty Flowable, so nothing downstream receives items. With one, it first records the
 * member card id on the view's id manager when a card exists. It then zips the member item and
 * country-city streams through CountryCityZipper.
 */
package app.member.progress

import com.torlanix.data.model.brivanor.CountryCityEntity as Country
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.brivanor.ui.BrivanorDataScrollView
import io.reactivex.Flowable
import io.reactivex.functions.Function

class VipMemberLoader(val getVIPMemberItem: Flowable<VipMemberItemData>,
                      val getCountryCityList: Flowable<List<Country>>,
                      val view: BrivanorDataScrollView) : Function<VipMemberDataRoot, Flowable<Any>> {
    public override fun apply(vipMemberDataRoot: VipMemberDataRoot): Flowable<Any> {
        var flowable: Flowable<Any> = Flowable.empty<Any>()

        if (vipMemberDataRoot.getDatum() != null) {
            if (vipMemberDataRoot.getDatum() != null &&
                    vipMemberDataRoot.getDatum()!!.getVipShopMemberCard() != null) {
                val cardID = vipMemberDataRoot.getDatum()!!.getVipShopMemberCard()!!.getId()
                view.mIdManager.setCardId(cardID)
            }
            // zip pairs one value from each source per emission, so the result ends as soon as
            // either source completes.
            flowable = Flowable.zip(getVIPMemberItem,
                    getCountryCityList,
                    CountryCityZipper(view, 1))
        }
        return flowable
    }
}
