package com.torlanix.data.model.php;

/**
 * The coupon part of a shop (O2O) coupon feed item, as the PHP API sends it (snake_case keys).
 * Dates are "yyyy-MM-dd HH:mm:ss" strings; a missing number reads as 0 and a missing flag as false.
 */
public class PhpCouponElement {

    /**
     * How the usable period of a coupon is shown: between fixed dates, or for use_duration days
     * starting now or some days after it is taken.
     */
    public enum UseRangeDisplayType {
        ByCouponStartEndDate,
        ByDurationDateNow,
        ByDurationDateNotNow
    }

    public long id;
    public String name;
    public String kind;
    public String type;
    public int type_id;
    public String description;
    public String remark;
    public String store;
    public boolean isEnabled;
    public int count_limit;
    public int usage_limit;
    public String use_start_date;
    public String use_end_date;
    public int use_after_day;
    public int use_duration;
    public String location_coupon_use_duration_type;
    public boolean user_take_status;
    public boolean user_usage_status;
    public Long user_coupon_id;
    public String serial_number_origin_type;
    public String serial_number_barcode_type;
    public String serial_number1;
    public String serial_number2;
    public String serial_number3;

    /**
     * A coupon without a duration is usable between its use dates; one with a duration is usable
     * for that many days from when it is taken, or from use_after_day days later.
     */
    public UseRangeDisplayType getUseRangeDisplayType() {
        if (use_duration <= 0) {
            return UseRangeDisplayType.ByCouponStartEndDate;
        } else if (use_after_day > 0) {
            return UseRangeDisplayType.ByDurationDateNotNow;
        } else {
            return UseRangeDisplayType.ByDurationDateNow;
        }
    }

    /**
     * The day the coupon becomes usable, counting the day it is taken as day 1.
     */
    public int getUseAfterDayIncluded() {
        return use_after_day + 1;
    }
}
