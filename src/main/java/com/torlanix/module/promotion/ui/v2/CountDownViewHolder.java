/*
 * Binds the hour, minute and second cells of a countdown layout and offers helpers to classify a
 * remaining time and fill those cells. getCountDownState sorts a CountDownCalculator.Remaining
 * into one of six bands. setHourVisibility and setMinuteVisibility switch whole unit groups, and
 * setDigit writes a value's tens digit. The holder keeps only the looked-up views, so every call
 * works from its arguments alone.
 */
package com.torlanix.module.promotion.ui.v2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

import countdown.CountDownCalculator;

public class CountDownViewHolder {

    /**
     * Bands run from most to least time left; FINISH takes every case the earlier checks reject.
     */
    public enum CountDownState {OVER_24_HOUR, FROM_24_HOUR_TO_3_HOUR, FROM_3_HOUR_TO_60_MIN, FROM_60_MIN_TO_60_SEC, FROM_60_SEC_TO_FINISH, FINISH}

    public final View itemView;
    public final TextView hourDigit0;
    public final TextView hourDigit1;
    public final TextView hourName;
    public final TextView minDigit0;
    public final TextView minDigit1;
    public final TextView minName;
    public final TextView secDigit0;
    public final TextView secDigit1;
    public final TextView secName;

    /**
     * A missing id leaves its field null, while a view that is not a TextView fails the cast.
     */
    public CountDownViewHolder(View itemView) {
        this.itemView = itemView;
        hourDigit0 = (TextView) itemView.findViewById(ViewIds.promote_count_down_hour_digit_0);
        hourDigit1 = (TextView) itemView.findViewById(ViewIds.promote_count_down_hour_digit_1);
        hourName = (TextView) itemView.findViewById(ViewIds.promote_count_down_hour_name);
        minDigit0 = (TextView) itemView.findViewById(ViewIds.promote_count_down_min_digit_0);
        minDigit1 = (TextView) itemView.findViewById(ViewIds.promote_count_down_min_digit_1);
        minName = (TextView) itemView.findViewById(ViewIds.promote_count_down_min_name);
        secDigit0 = (TextView) itemView.findViewById(ViewIds.promote_count_down_sec_digit_0);
        secDigit1 = (TextView) itemView.findViewById(ViewIds.promote_count_down_sec_digit_1);
        secName = (TextView) itemView.findViewById(ViewIds.promote_count_down_sec_name);
    }

    /**
     * Bands are tested top-down and the first match wins. Any day count of 1 or more beats the
     * hours, 0 d 2 h 59 m gives FROM_3_HOUR_TO_60_MIN, and 0 d 0 h 0 m 30 s gives
     * FROM_60_SEC_TO_FINISH.
     */
    public CountDownState getCountDownState(CountDownCalculator.Remaining remaining) {

        long days = remaining.days;
        long hours = remaining.hours;
        long minutes = remaining.minutes;
        long seconds = remaining.seconds;

        CountDownState state;

        if (days >= 1) {
            state = CountDownState.OVER_24_HOUR;
        } else {
            if (hours < 24 && hours >= 3) {
                state = CountDownState.FROM_24_HOUR_TO_3_HOUR;
            } else if (hours < 3 && hours >= 1) {
                state = CountDownState.FROM_3_HOUR_TO_60_MIN;
            } else if (hours < 1 && minutes >= 1) {
                state = CountDownState.FROM_60_MIN_TO_60_SEC;
            } else if (hours == 0 && minutes == 0 && seconds > 0) {
                // Reached only with zero hours, zero minutes and seconds left; 0 h 0 m 0 s falls
                // to FINISH.
                state = CountDownState.FROM_60_SEC_TO_FINISH;
            } else {
                state = CountDownState.FINISH;
            }
        }

        return state;
    }

    /**
     * Digits and label share one visibility, passed as a View constant such as View.GONE.
     */
    public final void setHourVisibility(int visibility) {
        hourDigit0.setVisibility(visibility);
        hourDigit1.setVisibility(visibility);
        hourName.setVisibility(visibility);
    }

    public final void setMinuteVisibility(int visibility) {
        minDigit0.setVisibility(visibility);
        minDigit1.setVisibility(visibility);
        minName.setVisibility(visibility);
    }

    /**
     * Only value / 10 is written, so 42 shows "4" and 123 shows "12". A value of 7 gives 0, which
     * hides the cell but still sets its text to "0".
     */
    @SuppressLint("SetTextI18n")
    public final void setDigit(TextView digit, long value) {
        long tens = value / 10;

        if (tens == 0) {
            digit.setVisibility(View.GONE);
        } else {
            digit.setVisibility(View.VISIBLE);
        }

        digit.setText(tens + "");
    }

}
