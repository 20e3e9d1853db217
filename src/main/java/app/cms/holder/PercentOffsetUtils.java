/*
 * Scales value by screen over total in integer math, multiplying first, then adds offsetPx.
 */
package app.cms.holder;

public final class PercentOffsetUtils {
    public static int scaleValueWithOffset(Integer value, int screenDimension,
                                         int totalDimension, int offsetPx) {
        return value * screenDimension / totalDimension + offsetPx;
    }
}
