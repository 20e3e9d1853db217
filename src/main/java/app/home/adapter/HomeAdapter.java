/*
 * Home list adapter that owns the layout items the base class reads for counts, view types and
 * binding, and turns a clicked item into navigation. A holder's click reaches handleItem with the
 * item and position stored by bind. The view type decides how the payload is cast and which screen
 * opens. Types with no case here, such as 1002, do nothing on click. activity must be set before
 * clicks or holder creation, and viewPager before a 1002 holder is built.
 */
package app.home.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;
import java.util.List;

import app.route.RouteBuilderKt;
import callero.Router;
import app.router2.ProductPageRoutes;
import app.util2.Navigator;
import analytics.AnalyticsTracker;
import navigation.BlogNavigator;
import hotsale.model.HotSaleRankingItem;
import route.InfoModuleRoute;
import app.resources.StringIds;
import app.home.items.LayoutItem;
import app.home.items.TemplateItem;

/**
 * initializes and displays template items of the Home layout
 */
public class HomeAdapter extends HomeAdapterBase implements HomeItemHandler {

    // view pager handed to the promotion banner holder
    public ViewPager viewPager;
    // base for activity context properties
    public FragmentActivity activity;
    /**
     * The base class reads this list for item count, view types and binding, so an index in it is
     * the adapter position.
     */
    public List<LayoutItem> items = new ArrayList<>();

    public HomeAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * defines click action handlers based on LayoutItem types
     *
     * @param item LayoutItem reference
     */
    public void handleItem(LayoutItem item, int position) {
        // Each case casts the payload to the class its type carries, so a payload of another class
        // throws ClassCastException here.
        switch (item.getViewType()) {
            case 1001:
                // 1001 opens the template stored on the TemplateItem itself, not on the payload.
                Navigator.openLayoutTemplate(activity, AppConfig.INSTANCE.getMaxCount(), ((TemplateItem) item).selectedTemplate);
                break;

            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1007:
            case 1008:
                // These six types carry a LayoutTemplateData payload and open it the same way as
                // 1001, with the configured max count.
                Navigator.openLayoutTemplate(activity, AppConfig.INSTANCE.getMaxCount(), (LayoutTemplateData) item.getPayload().getData());
                break;

            case 1009: {
                InfoModuleItemOfficial official = (InfoModuleItemOfficial) item.getPayload().getData();
                // The route is built from the module's type text, its id and the localized
                // recommendation title, and is then opened from the activity.
                InfoModuleRoute categoryRoute = Navigator.categoryRoute(
                        official.InfoModuleTypeDesc,
                        official.ModuleId,
                        activity.getString(StringIds.sidebar_recommendation));
                categoryRoute.open(activity);
                break;
            }

            case 1010: {
                HotSaleRankingItem d = (HotSaleRankingItem) item.getPayload().getData();
                // 1010 and 1011 both open a product page by sale page id, read from different
                // payload classes, with null as the second navigate argument.
                ProductPageRoutes.productPageRouteById(
                        Router.INSTANCE,
                        d.salePageId).navigate(this.activity, null);
                break;
            }

            case 1011: {
                SalePageShort d = (SalePageShort) item.getPayload().getData();
                ProductPageRoutes.productPageRouteById(
                        Router.INSTANCE,
                        d.SalePageId).navigate(this.activity, null);
                break;
            }

            case 1012:
                // The literal sits on the left of equals, so a null ComponentName matches neither
                // branch instead of throwing. Any other name logs nothing and opens nothing.
                if ("HotSaleRank".equals(item.getSection().component.ComponentName)) {
                    // Analytics is logged before navigating, with the home screen label and a
                    // per-destination action label.
                    AnalyticsTracker.getInstance().logResultWay(
                            activity.getString(StringIds.fa_home),
                            activity.getString(StringIds.fa_old_hot_sale_ranking_more),
                            null,
                            null);

                    RouteBuilderKt.toHotSaleRankingRoute(Router.INSTANCE).navigate(activity, null);

                } else if ("SpBlog".equals(item.getSection().component.ComponentName)) {
                    AnalyticsTracker.getInstance().logResultWay(
                            activity.getString(StringIds.fa_home),
                            activity.getString(StringIds.fa_old_blog_official_more),
                            null,
                            null);
                    BlogNavigator.getInstance().open(activity);
                }
                break;
        }
    }
}
