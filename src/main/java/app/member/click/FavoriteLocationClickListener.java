/*
 * Handles member card clicks using the card data captured at construction. Kind 0 opens the
 * location pickup route for the member's favorite location, passing its id as a string. Any other
 * kind opens the member level screen with the tier, the shop card data and the tier calculation
 * description.
 */
package app.member.click;

import android.content.Context;
import android.view.View;

import actions.ContentRoute;
import app.brivanor.data.MemberCardData;
import route.InfoModuleRoute;
import app.util2.Navigator;

public final class FavoriteLocationClickListener implements View.OnClickListener {

    public final int kind;
    public final MemberCardViewHolder item;
    public final MemberCardData data;
    public FavoriteLocationClickListener(MemberCardViewHolder item, MemberCardData data, int kind) {
        this.kind = kind;
        this.item = item;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:

                // Expects the member info, the favorite location and its id all to be non-null
                // when the click happens.
                InfoModuleRoute route = Navigator.locationPickupRoute(data.getVipMemberInfo().getFavoriteLocation().getId().toString());
                Context context = item.itemView.getContext();
                ((ContentRoute) route).navigate(context);
                return;
            default:

                Navigator.openMemberLevel(item.itemView.getContext(), data.getCrmMemberTier(), data.getCrmShopMemberCardData(), data.getMemberTierCalculateDescription());
        }
    }
}
