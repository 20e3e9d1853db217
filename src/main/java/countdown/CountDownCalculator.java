package countdown;

/**
 * Splits the time left until an end time into days, hours, minutes and seconds.
 */
public final class CountDownCalculator {

    private CountDownCalculator() {
    }

    /**
     * The time left from nowMillis until endMillis; none once the end has passed.
     */
    public static Remaining remaining(long nowMillis, long endMillis) {
        long left = Math.max(0, endMillis - nowMillis) / 1000;
        return new Remaining(left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60);
    }

    /**
     * A time left: whole days, then the hours, minutes and seconds of the last day.
     */
    public static final class Remaining {
        public final long days;
        public final long hours;
        public final long minutes;
        public final long seconds;

        public Remaining(long days, long hours, long minutes, long seconds) {
            this.days = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }
    }
}
