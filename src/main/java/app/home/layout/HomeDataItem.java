/*
 * Home layout entry that bundles e-coupon and promotion lists into one holder and returns it from
 * the raw getData, so callers must cast the Object to HomeDataHolder.
 */
package app.home.layout;

import com.torlanix.data.model.shopapp.home.CyteRo;
import com.torlanix.data.model.shopapp.home.Promotion;

import java.util.ArrayList;

public class HomeDataItem implements LayoutItem {
    public HomeDataHolder data;

    /**
     * An inner, not static, class, so each holder keeps a reference to the item that made it.
     */
    public class HomeDataHolder {
        public ArrayList<CyteRo> eCoupons;
        public ArrayList<Promotion> promotions;

        public HomeDataHolder(ArrayList<CyteRo> eCoupons, ArrayList<Promotion> promotions) {
            this.eCoupons = eCoupons;
            this.promotions = promotions;
        }
    }

    public HomeDataItem(ArrayList<CyteRo> eCoupons, ArrayList<Promotion> promotions) {
        this.data = new HomeDataHolder(eCoupons, promotions);
    }

    @Override
    public Object getData() {
        return data;
    }
}
