/*
 * Drives a coupon detail view when it is clicked, and reads times from a time source. The same
 * untyped target is cast to CouponDetailLayout in onViewClicked and to TimeSource in the time
 * getters, so the constructor used decides which calls work. onViewClicked fills the layout's
 * sections, then sets the right button by login state, stock, expiry and the points cost.
 */
package app.coupon.detail2;

import android.content.Context;
import android.view.View;

import app.coupon.detail.CouponClickListener;
import app.coupon.detail.CouponDetailLayout;
import app.coupon.detail.CouponViewClickListener;
import app.helpers.AuthHelper;
import app.login3.TimeSource;
import app.resources3.ColorIds;
import app.resources3.DrawableIds;
import app.resources.StringIds;
import app.theme.ThemeManager;

import java.util.Date;

public class CouponPresenter implements CouponViewClickListener{
    /**
     * Set only by a constructor: the application context, a layout, or left null by the
     * no-argument one.
     */
    public Object target;

    public CouponPresenter() { }

    public CouponPresenter(Context context) {
        target = context.getApplicationContext();
    }

    public CouponPresenter(CouponDetailLayout view) {
        target = view;
    }

    public static  CouponPresenter appInstance;
    public static volatile CouponPresenter instance;

    /**
     * Double-checked locking builds one shared presenter whose target is null.
     */
    public static CouponPresenter getInstance() {
        if (instance == null) {
            synchronized (CouponPresenter.class) {
                if (instance == null) {
                    instance = new CouponPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * Throws IllegalStateException until appInstance has been set.
     */
    public static CouponPresenter getAppInstance() {
        if (CouponPresenter.appInstance == null) {
            throw new IllegalStateException("NyRepo is not init");
        }
        return CouponPresenter.appInstance;
    }

    @Override
    public void onViewClicked(View view) {
        // Casts target on each use, so a presenter built without a CouponDetailLayout throws
        // ClassCastException here. Each section is shown, the left button and two wordings are
        // hidden and the gift buttons are shown before the login check. showOnlyChild(view) runs
        // last.
        View ticketView = ((CouponDetailLayout)target).getCouponTicketView();
        ((CouponDetailLayout)target).addSectionView(ticketView);
        ((CouponDetailLayout)target).showGiftFeatures(false);
        ((CouponDetailLayout)target).showPointsItem();
        ((CouponDetailLayout)target).resetAndShowPeriod();
        ((CouponDetailLayout)target).showLimitation();
        ((CouponDetailLayout)target).showUsablePlace(false);
        ((CouponDetailLayout)target).showBranchStore();
        ((CouponDetailLayout)target).showName();
        ((CouponDetailLayout)target).showDescription();
        ((CouponDetailLayout)target).showNotice();
        ((CouponDetailLayout)target).showUseRule();
        ((CouponDetailLayout)target).leftButton.setVisibility(View.GONE);
        ((CouponDetailLayout)target).onlineEmptyWording.setVisibility(View.GONE);
        ((CouponDetailLayout)target).exchangePointWording.setVisibility(View.GONE);
        ((CouponDetailLayout)target).giftButtonLayout.setVisibility(View.VISIBLE);
        //區別目前是否有登入
        if (AuthHelper.isLoggedIn()) {
            // Sold out when the total count is 0 or less, or when the end time is before the
            // current time in milliseconds. The button is then disabled.
            if (((CouponDetailLayout)target).coupon.couponTotalCount <= 0
                    || ((CouponDetailLayout)target).coupon.endDateTime.getTimeLong() < (new Date()).getTime()) {
                //領取完畢(已領取完畢)
                ((CouponDetailLayout)target).rightButton.setText(((CouponDetailLayout)target).getContext().getString(StringIds.all_coupon_redeemed));
                ((CouponDetailLayout)target).rightButton.setTextColor(((CouponDetailLayout)target).getContext().getResources().getColor(ColorIds.cms_color_white));
                ((CouponDetailLayout)target).rightButton.setBackgroundResource(DrawableIds.coupon_invalid_btn_bg);
                ((CouponDetailLayout)target).rightButton.setEnabled(false);
            } else {
                // Disabled when exchangePointCost exceeds presenter.getPrice(), e.g. 200 against
                // 150. In this branch and the next, the label truncates the cost, so 150.7 shows
                // as 150.
                if (((CouponDetailLayout)target).coupon.exchangePointCost > ((CouponDetailLayout)target).presenter.getPrice().doubleValue()) {
                    //餘額不足(兌換點數)
                    ((CouponDetailLayout)target).rightButton
                            .setText(((CouponDetailLayout)target).getContext().getString(StringIds.coupon_point_exchange_list_point_exchange,
                                    Integer.toString((int) ((CouponDetailLayout)target).coupon.exchangePointCost)));
                    ((CouponDetailLayout)target).rightButton.setTextColor(((CouponDetailLayout)target).getContext().getResources().getColor(ColorIds.cms_color_white));
                    ((CouponDetailLayout)target).rightButton.setBackgroundResource(DrawableIds.coupon_invalid_btn_bg);
                    ((CouponDetailLayout)target).rightButton.setEnabled(false);
                } else {
                    //可以兌換
                    ((CouponDetailLayout)target).rightButton
                            .setText(((CouponDetailLayout)target).getContext().getString(StringIds.coupon_point_exchange_list_point_exchange,
                                    Integer.toString((int) ((CouponDetailLayout)target).coupon.exchangePointCost)));
                    ((CouponDetailLayout)target).rightButton.setBackgroundResource(DrawableIds.coupon_common_button_bg);
                    // Reached only when logged in, in stock, not expired and affordable. Here the
                    // button is enabled, and CouponClickListener gets code 7.
                    ThemeManager.getInstance().applyButtonTheme(((CouponDetailLayout)target).rightButton);//蓋上主題保持一致
                    ((CouponDetailLayout)target).rightButton.setEnabled(true);
                    ((CouponDetailLayout)target).rightButton.setOnClickListener(new CouponClickListener( ((CouponDetailLayout)target), 7));
                }
            }
        } else {
            //未登入
            ((CouponDetailLayout)target).rightButton.setText(((CouponDetailLayout)target).getContext().getString(StringIds.login_to_view_details));
            // When logged out, only the text, theme and listener change here, and the listener
            // gets code 8.
            ThemeManager.getInstance().applyButtonTheme(((CouponDetailLayout)target).rightButton);//蓋上主題保持一致
            ((CouponDetailLayout)target).rightButton.setOnClickListener(new CouponClickListener( ((CouponDetailLayout)target), 8));
        }
        ((CouponDetailLayout)target).showOnlyChild(view);
    }

    // target is expected to hold a TimeSource for the time getters
    public long getFirstTimeSeconds() {
        // Integer division of the millisecond value, so 1999 ms gives 1 second. A null target
        // gives 0.
        if (target != null) {
            return ((TimeSource)target).getFirstTime() / 1000;
        }
        return 0;
    }

    public long getSecondTimeSeconds() {
        if (target != null) {
            return ((TimeSource)target).getSecondTime() / 1000;
        }
        return 0;
    }

    public long getThirdTimeSeconds() {
        if (target != null) {
            return ((TimeSource)target).getThirdTime() / 1000;
        }
        return 0;
    }
}
