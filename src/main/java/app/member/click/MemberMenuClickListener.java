/*
 * Sends clicks from the dashboard's member menu to a destination chosen by the kind fixed at
 * construction. Kind 0 opens the e-voucher list web page, and kind 1 opens the notification tab
 * filtered to member messages. Kind 2, or any other value, opens the second tab of the trace list.
 * The two non-web cases then log an analytics event built from three string resources.
 */
package app.member.click;

import android.view.View;

import com.torlanix.base.router.args.welreria.WelreRiaArgs;
import com.torlanix.base.router.args.welreria.WelreRiaPage;
import com.torlanix.notify.NotifyMessageType;

import actions.ActivityNavigator;
import app.resources.StringIds;
import app.router2.WebRoutes;
import app.util2.Navigator;
import analytics.AnalyticsTracker;

public final class MemberMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final BrivaNorDashboardViewHolder holder;

    public MemberMenuClickListener(BrivaNorDashboardViewHolder holder, int kind) {

        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WelreRiaArgs args = new WelreRiaArgs(WelreRiaPage.EVoucherList);
                // This case takes its context from the item view, while the other two cases use
                // the holder's context field.
                WebRoutes.webRoute("com.torlanix.base.router.args.welreria.WelreRia", args.toBundle()).navigate(holder.itemView.getContext(), null);
                return;
            case 1:
                ActivityNavigator route = (ActivityNavigator) Navigator.notifyTabRoute(NotifyMessageType.MemberMessage);
                route.navigate(holder.context);
                AnalyticsTracker.getInstance2().logThemedTraceEvent(holder.context.getString(StringIds.ga_ui_action), holder.context.getString(StringIds.ga_member), holder.context.getString(StringIds.ga_member_notify));
                return;
            default:
                ActivityNavigator historyRoute = (ActivityNavigator) Navigator.traceListSecondTabRoute();
                historyRoute.navigate(holder.context);
                AnalyticsTracker.getInstance2().logThemedTraceEvent(holder.context.getString(StringIds.ga_ui_action), holder.context.getString(StringIds.ga_member), holder.context.getString(StringIds.ga_member_history));
        }
    }
}
