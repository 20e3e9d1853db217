/*
 * Builds per-category badges from promotions. indexPromotions sorts each promotion's target IDs
 * into one of four maps, each keyed and valued by the ID text. applyPromotionType then walks a
 * category tree and sets each CategoryItem's badge from membership in those maps. The maps only
 * grow, so a second indexPromotions call adds to the existing entries. hasPromotion merges the
 * discount and promotion maps, so both produce the same badge.
 */
package promotion.model;

import androidx.annotation.NonNull;

import com.torlanix.data.model.promotion.Promotion;

import java.util.ArrayList;
import java.util.HashMap;

import app.sidebar.CategoryItem;
import app.sidebar.SideBarItem;

import app.helpers.PromotionConditionMatcher;

import app.badge.BadgeType;

public class PromotionFilter {

    // categoryId, categoryId
    public HashMap<String, String> promotionTargets = new HashMap<>();
    
    // categoryId, categoryId
    public HashMap<String, String> discountTargets = new HashMap<>();
    
    // categoryId, categoryId
    public HashMap<String, String> bundleTargets = new HashMap<>();
    
    // categoryId, categoryId
    public HashMap<String, String> freeGiftTargets = new HashMap<>();

    /**
     * The matchers are tried in order and the first match wins, so a promotion that matches both
     * promotion and discount lands only in promotionTargets. Free-gift promotions are indexed only
     * when their target type is exactly Category, and a null target type throws only once the
     * free-gift match succeeds.
     */
    public void indexPromotions(@NonNull ArrayList<Promotion> promotions) {
        for (Promotion promotion : promotions) {
            String conditionType = promotion.PromotionConditionType;
            String discountType = promotion.PromotionConditionDiscountType;
            String targetType = promotion.PromotionTargetType;
            if (PromotionConditionMatcher.matchesPromotion(conditionType, discountType)) {
                this.addTargets(promotion, this.promotionTargets);
            } else if (PromotionConditionMatcher.matchesDiscount(conditionType, discountType)) {
                this.addTargets(promotion, this.discountTargets);
            } else if (PromotionConditionMatcher.matchesBundle(conditionType, discountType)) {
                this.addTargets(promotion, this.bundleTargets);
            } else if (PromotionConditionMatcher.matchesFreeGift(conditionType, discountType) && targetType.equals("Category")) {
                this.addTargets(promotion, this.freeGiftTargets);
            }
        }
    }

    /**
     * Example: categoryId 12 becomes key "12" and yields true if discountTargets or
     * promotionTargets holds it; the bundle and free-gift maps are not consulted.
     */
    public final boolean hasPromotion(int categoryId) {
        String key = String.valueOf(categoryId);
        boolean found = this.discountTargets.containsKey(key);
        found = found || this.promotionTargets.containsKey(key);
        return found;
    }

    /**
     * Long IDs become decimal text, so ID 12 matches categoryId 12 in hasPromotion; for a
     * duplicate ID the existing entry is kept.
     */
    public final void addTargets(Promotion promotion, HashMap<String, String> hashMap) {
        for (Long anId : promotion.PromotionTargetList) {
            String key = String.valueOf(anId);
            if (!hashMap.containsKey(key)) {
                // Key is the same as value.
                hashMap.put(key, key);
            }
        }
    }

    /**
     * Precedence: a promotion together with a free gift gives PromotionAndFreeGift, a free gift
     * alone gives FreeGift, a promotion alone gives Promotion, and anything else gives None; the
     * badge stored is the enum constant's name.
     */
    public void applyPromotionType(CategoryItem categoryItem) {

        int id = categoryItem.getCategoryId();
        boolean hasPromotion = this.hasPromotion(id);
        boolean hasFreeGift = this.freeGiftTargets.containsKey(String.valueOf(id));

        if (hasPromotion && hasFreeGift) {
            categoryItem.setBadge(BadgeType.PromotionAndFreeGift.name());
        } else {
            hasFreeGift = this.freeGiftTargets.containsKey(String.valueOf(categoryItem.getCategoryId()));
            if (hasFreeGift) {
                categoryItem.setBadge(BadgeType.FreeGift.name());
            } else {
                boolean hasPromotion1 = this.hasPromotion(categoryItem.getCategoryId());
                if (hasPromotion1) {
                    categoryItem.setBadge(BadgeType.Promotion.name());
                } else {
                    categoryItem.setBadge(BadgeType.None.name());
                }
            }
        }

        // Recurses into child CategoryItems so the whole subtree is badged; children of any other
        // SideBarItem type are skipped along with their own subtrees, and a null or empty list
        // ends the recursion.
        if (categoryItem.getNextList() != null && categoryItem.getNextList().size() > 0) {
            for (SideBarItem sideBarItem : categoryItem.getNextList()) {
                if (sideBarItem instanceof CategoryItem) {
                    this.applyPromotionType((CategoryItem) sideBarItem);
                }
            }
        }

    }
}
