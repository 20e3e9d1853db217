/*
 * Remembers, per adapter position, whether an item sits in the left or right column of a
 * two-column grid, in a SparseArray keyed by position.
 */
package app.home.adapter;

import android.util.SparseArray;

/**
 * state tracker for handling 2-column variant
 */
public class TwoSeatTracker {

    public SparseArray<TwoSeat> seats = new SparseArray<>();

    /**
     * enum model for handling 2-column variant
     */
    public enum TwoSeat {
        TwoLeft,
        TwoRight,
        TwoNoSeat;

        /**
         * Maps 0 to TwoLeft and 1 to TwoRight. Any other number, negatives included, gives
         * TwoNoSeat.
         */
        public static TwoSeat from(int seat) {
            TwoSeat enumSeat;
            switch (seat) {
                case 0:
                    enumSeat = TwoSeat.TwoLeft;
                    break;
                case 1:
                    enumSeat = TwoSeat.TwoRight;
                    break;
                default:
                    enumSeat = TwoSeat.TwoNoSeat;
            }

            return enumSeat;
        }
    }
}
