/*
 * Three actions for a promotion banner. The primary action records analytics and then navigates,
 * while the secondary and tertiary actions flip the shared BannerViewFlipper to the previous or
 * the next banner. One implementation opens a coupon from a CyteRo item, and the other opens a
 * promotion page by numeric id.
 */
package app.cytero;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.shopapp.home.CyteRo;
import com.torlanix.ui.BannerViewFlipper;

import app.resources.StringIds;

import navigation.BlogNavigator;

import analytics.AnalyticsTracker;

import callero.Router;

public interface PromotionAction {

    void onPrimaryAction();

    void onSecondaryAction();

    void onTertiaryAction();

    /**
     * Banner entry backed by a CyteRo item, whose primary action opens that coupon's detail page.
     */
    class CyteRoAction implements PromotionAction {

        public FragmentActivity activity;
        public BannerViewFlipper listener;
        public CyteRo cyteRo;
        public int position;

        public CyteRoAction(BannerViewFlipper listener, final FragmentActivity activity, CyteRo cyteRo, int position) {
            this.activity = activity;
            this.cyteRo = cyteRo;
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onPrimaryAction() {
            AnalyticsTracker.getInstance().logThemeEvent(activity.getString(StringIds.ga_label_promotion_flipper));
            // The rank is position plus one, so the first banner logs as 1, and the label is the
            // id in parentheses followed by the coupon text. For example, id 42 gives "(42)" and
            // then the resource string.
            AnalyticsTracker.getInstance().logResultWay(activity.getString(StringIds.fa_home), activity.getString(StringIds.fa_promotion_module), position + 1, "(" + cyteRo.getCyteRoId() + ")" + activity.getString(StringIds.fa_e_coupon));
            // The slave id is always passed as 0L here, and the origin tag marks the detail screen
            // as opened from elsewhere.
            Router.toCouponDetail(cyteRo.getCyteRoId(), 0L, "arg_from_other").navigate(activity, null);
        }

        @Override
        public void onSecondaryAction() {
            listener.flipToPrevious();
        }

        @Override
        public void onTertiaryAction() {
            listener.flipToNext();
        }
    }

    /**
     * Banner entry for a promotion id, where isEngine chooses between the promotion-engine page
     * and the plain promotion page.
     */
    class PromotionEngineAction implements PromotionAction {

        public FragmentActivity activity;
        public BannerViewFlipper listener;
        public int promotionId;
        public int position;
        public boolean isEngine;

        public PromotionEngineAction(BannerViewFlipper listener, final FragmentActivity activity, int promotionId, boolean isEngine, int position) {
            this.promotionId = promotionId;
            this.activity = activity;
            this.listener = listener;
            this.isEngine = isEngine;
            this.position = position;
        }

        @Override
        public void onPrimaryAction() {
            AnalyticsTracker.getInstance().logThemeEvent(activity.getString(StringIds.ga_label_promotion_flipper));

            // The flag chooses both the label suffix that is logged and the navigator method
            // called, so the analytics record always matches the page opened.
            if (isEngine) {
                AnalyticsTracker.getInstance().logResultWay(activity.getString(StringIds.fa_home), activity.getString(StringIds.fa_promotion_module), position + 1, "(" + promotionId + ")" + activity.getString(StringIds.fa_promotion_engine));
                BlogNavigator.openPromotionEngine(activity, promotionId, false);
            } else {
                AnalyticsTracker.getInstance().logResultWay(activity.getString(StringIds.fa_home), activity.getString(StringIds.fa_promotion_module), position + 1, "(" + promotionId + ")" + activity.getString(StringIds.fa_promotion));
				BlogNavigator.openPromotion(activity, promotionId, false);
            }



		}

        @Override
        public void onSecondaryAction() {
            listener.flipToPrevious();
        }

        @Override
        public void onTertiaryAction() {
            listener.flipToNext();
        }
    }
}
