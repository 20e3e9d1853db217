/*
 * Routes a member card click to one of two screens, chosen by the kind fixed at construction. Kind
 * 0 opens the member loyalty point route, and any other value opens the location pickup route with
 * no location id. Both routes take their context from the held view holder, not from the clicked
 * view.
 */
package app.member.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import actions.ContentRoute;
import app.route.RouteBuilderKt;
import route.InfoModuleRoute;
import app.util2.Navigator;
import callero.Router;

public final class ActionClickListener implements View.OnClickListener {

    public final MemberCardViewHolder item;
    // Selects which action this listener performs on click
    public final int kind;

    public ActionClickListener(MemberCardViewHolder item, int kind) {

        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MemberCardViewHolder holder = item;
                RouteBuilderKt.toMemberLoyaltyPointRoute(Router.MEMBER_LOYALTY_POINT).navigate(holder.getRootView().getContext(), null);
                return;
            default:
                RecyclerView.ViewHolder viewHolder = item;
                InfoModuleRoute route = Navigator.locationPickupRoute(null);
                Context context = viewHolder.itemView.getContext();
                ((ContentRoute) route).navigate(context);
        }

    }
}
