/*
 * Integer scaling, multiply first: value 5, screen 1080, total 100 gives 54.
 */
package app.cms.holder;

public final class PercentUtils {
    public static int scaleValue(Integer value, int screenDimension, int totalDimension) {
        return value * screenDimension / totalDimension;
    }
}
