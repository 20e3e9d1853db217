/*
 * Builds a rounded, raised card row for one coupon history entry, and opens the offline coupon-use
 * screen in history mode when that row is tapped. The constructor inflates the row layout into the
 * card and keeps its text and image children in public fields for the adapter to fill. couponData
 * is read only when a click happens. Two enums turn server strings into use and platform types,
 * and fall back to Unknown.
 */
package coupon.history;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.coupon.exchange.EventInfo;
import app.coupon.history.CouponHistoryItemClickListener;
import app.resources3.CouponLayouts;
import app.resources.ViewIds;
import app.route.CouponOfflineUseRouteKt;
import app.theme.DisplayUtils;

import com.torlanix.module.coupon.router.CouponOfflineUseActivityArgs;
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponDisplayMode;
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponInfoDataWrapper;

import callero.Router;

public class CouponHistoryItemView extends CardView {

    public EventInfo couponData;
    public TextView dateView;
    public TextView timeView;
    public TextView couponNameView;
    public TextView stateView;
    public ImageView barcodeView;

    public CouponHistoryItemView(Context context) {
        super(context);

        // Passing this as the root attaches the inflated layout to the card, so itemView is the
        // card itself and the lookups below search its children.
        View itemView = FrameLayout.inflate(getContext(), CouponLayouts.coupon_history_item_history_view, this);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // Both sizes are given in dp and converted with the current display metrics, so the radius
        // of 5 and the elevation of 2 scale with screen density.
        setRadius(DisplayUtils.dpToPx(5, this.getResources().getDisplayMetrics()));
        setElevation(DisplayUtils.dpToPx(2, this.getResources().getDisplayMetrics()));

        dateView = itemView.findViewById(ViewIds.coupon_history_item_date);
        timeView = itemView.findViewById(ViewIds.coupon_history_item_time);
        couponNameView = itemView.findViewById(ViewIds.coupon_history_item_coupon_name);
        stateView = itemView.findViewById(ViewIds.coupon_history_item_state);
        barcodeView = itemView.findViewById(ViewIds.coupon_history_item_barcode);
    }

    public void setOnCouponHistoryItemClickListener(final OnCouponHistoryItemClickListener listener) {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, not when the listener is set, so the
                // coupon bound most recently is the one used. couponData must be assigned before
                // any tap, or the next line throws NullPointerException.
                EventInfo couponData = CouponHistoryItemView.this.couponData;
                long couponId = couponData.couponId;
                long couponSlaveId = couponData.couponSlaveId;
                String couponType = couponData.couponType;
                // A null coupon type stays null; "Coupon" in any letter case becomes "Coupon"; any
                // other value, such as "cytero", becomes "ECcoupon".
                String type = couponType == null ? null : "Coupon".equalsIgnoreCase(couponType) ? "Coupon" : "ECcoupon";
                // The listener must be a CouponHistoryItemClickListener, because its adapter's
                // context is used to navigate. Any other implementation throws ClassCastException
                // here.
                CouponHistoryItemClickListener clickListener = (CouponHistoryItemClickListener) listener;
                CouponOfflineUseRouteKt.createCouponOfflineUseRoute(Router.INSTANCE,
                        new CouponOfflineUseActivityArgs(new CouponInfoDataWrapper(couponId, couponSlaveId, type,
                        CouponDisplayMode.History), null)).navigate(clickListener.adapter.context, null);
            }
        });
    }

    /**
     * Declares no methods; setOnCouponHistoryItemClickListener casts the instance it receives to
     * reach the adapter.
     */
    public interface OnCouponHistoryItemClickListener {
    }

    public enum UseType {
        Online,
        Offline,
        Unknown;

        /**
         * valueOf is case-sensitive, so "Offline" maps to Offline, while "offline" or null maps to
         * Unknown.
         */
        public static UseType from(String value) {
            if (value != null) {
                try {
                    return UseType.valueOf(value);
                } catch (IllegalArgumentException e) {
                    return Unknown;
                }
            }
            return Unknown;
        }
    }

    public enum PlatformType {
        Web,
        iOSApp,
        AndroidApp,
        LocationWizard,
        Unknown;

        /**
         * Uses the same fallback as UseType.from: "AndroidApp" gives AndroidApp, while "android"
         * or null gives Unknown.
         */
        public static PlatformType from(String value) {
            if (value != null) {
                try {
                    return PlatformType.valueOf(value);
                } catch (IllegalArgumentException e) {
                    return Unknown;
                }
            }
            return Unknown;
        }
    }
}
