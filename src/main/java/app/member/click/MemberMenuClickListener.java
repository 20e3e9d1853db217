package app.member.click;

import android.content.Context;
import android.view.View;

import com.torlanix.base.router.args.welreria.WelreRiaArgs;
import com.torlanix.base.router.args.welreria.WelreRiaPage;
import com.torlanix.notify.NotifyMessageType;

import actions.ActivityNavigator;
import app.resources.StringIds;
import app.router2.WebRoutes;
import app.util2.Navigator;
import analytics.AnalyticsTracker;

/**
 * Click handler for dashboard menu entries: 0 is the e-voucher list, 1 is member messages,
 * anything else is member history.
 */
public final class MemberMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final BrivaNorDashboardViewHolder holder;

    public MemberMenuClickListener(BrivaNorDashboardViewHolder viewHolder, int kind) {

        this.kind = kind;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BrivaNorDashboardViewHolder holder = this.holder;
                WelreRiaArgs args = new WelreRiaArgs(WelreRiaPage.EVoucherList);
                WebRoutes.webRoute("com.torlanix.base.router.args.welreria.WelreRia", args.toBundle()).navigate(holder.itemView.getContext(), null);
                return;
            case 1:
                BrivaNorDashboardViewHolder holder1 = this.holder;
                Context context = holder1.context;
                // Navigation runs before the analytics event, so a failing tracker call still
                // leaves the user on the new screen.
                ActivityNavigator route = (ActivityNavigator) Navigator.notifyTabRoute(NotifyMessageType.MemberMessage);
                route.navigate(context);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                AnalyticsTracker.getInstance2().logThemedTraceEvent(holder1.context.getString(StringIds.ga_ui_action), holder1.context.getString(StringIds.ga_member), holder1.context.getString(StringIds.ga_member_notify));
                return;
            // Any kind other than 0 or 1 ends up here, so a new entry needs its own case placed
            // above default.
            default:
                BrivaNorDashboardViewHolder holder2 = this.holder;
                Context context2 = holder2.context;
                ActivityNavigator route2 = (ActivityNavigator) Navigator.traceListSecondTabRoute();
                route2.navigate(context2);
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.getInstance();
                AnalyticsTracker.getInstance2().logThemedTraceEvent(holder2.context.getString(StringIds.ga_ui_action), holder2.context.getString(StringIds.ga_member), holder2.context.getString(StringIds.ga_member_history));
        }
    }
}
