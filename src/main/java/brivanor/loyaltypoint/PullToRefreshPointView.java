/*
 * Builds a full-size layout holding a swipe-to-refresh RecyclerView and an empty-state view,
 * inflated from one layout and added as the only child. Subclasses supply onRefresh, since the
 * class registers itself as the refresh listener, and showEmptyState switches between the list and
 * the empty widgets.
 */
package brivanor.loyaltypoint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.base.views.custom.NySwipeRefreshLayout;
import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointEmptyView;

import app.res.ColorResources;
import app.res2.LayoutRes2;
import app.resources.ViewIds;
import app.theme.ThemeManager;

public abstract class PullToRefreshPointView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {

    public NySwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MemberLoyaltyPointEmptyView emptyView;
    public ImageView emptyImage;
    public TextView emptyText;

    public PullToRefreshPointView(Context context) {
        super(context);
        // Inflated with a null parent, so the layout's root params are not applied; the view is
        // attached with addView at the end of the constructor instead.
        View layoutView = RelativeLayout.inflate(getContext(), LayoutRes2.view_pull_to_refresh_recycler_view, null);
        // Match-parent LinearLayout params suit being added to a LinearLayout parent such as the
        // page's recording layout.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.refreshLayout = layoutView.findViewById(ViewIds.srl_pull_to_refresh);
        this.recyclerView = layoutView.findViewById(ViewIds.rv_pull_to_refresh);
        this.emptyView = layoutView.findViewById(ViewIds.mlpev_pull_to_refresh_empty_view);
        this.emptyImage = layoutView.findViewById(ViewIds.member_loyalty_point_empty_image);
        this.emptyText = layoutView.findViewById(ViewIds.member_loyalty_point_empty_text);
        // The pull spinner color comes from the theme, given the common pull-refresh color as
        // input.
        refreshLayout.setColorSchemeColors(ThemeManager.getInstance().themeColor(getContext().getResources().getColor(ColorResources.bg_common_pullrefresh)));
        // Swipes call this object's onRefresh, which each subclass implements.
        refreshLayout.setOnRefreshListener(this);
        addView(layoutView);
    }

    public void showEmptyState(boolean state) {
        // True hides the list and shows all three empty widgets; false does the reverse.
        this.recyclerView.setVisibility(state ? View.GONE : View.VISIBLE);
        this.emptyView.setVisibility(state ? View.VISIBLE : View.GONE);
        this.emptyImage.setVisibility(state ? View.VISIBLE : View.GONE);
        this.emptyText.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    public MemberLoyaltyPointEmptyView getEmptyView() {
        return emptyView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
