package com.torlanix.data.model.promotion.helper

import java.util.concurrent.TimeUnit

/**
 * Time checks behind a promotion's "ending soon" and "new" tags. Times are epoch milliseconds.
 */
object PromotionDiscountUtils {
    private val ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24)

    /**
     * True while the promotion has not ended yet and ends within the next 24 hours.
     */
    @JvmStatic
    fun isEndTimeLessThan24hours(currentTimeMillis: Long, endTimeMillis: Long): Boolean {
        val left = endTimeMillis - currentTimeMillis
        return left in 0 until ONE_DAY_MILLIS
    }

    /**
     * True when the promotion has started within the last 24 hours.
     */
    @JvmStatic
    fun isStartTimeLessThan24hours(currentTimeMillis: Long, startTimeMillis: Long): Boolean {
        val passed = currentTimeMillis - startTimeMillis
        return passed in 0 until ONE_DAY_MILLIS
    }
}
