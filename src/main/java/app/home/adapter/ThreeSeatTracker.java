/*
 * Remembers, per adapter position, which of three grid columns an item occupies, in a SparseArray
 * keyed by position. The ThreeSeat enum maps column numbers 0, 1 and 2 to left, centre and right,
 * and from and toInt convert between the number and the enum.
 */
package app.home.adapter;

import android.util.SparseArray;

/**
 * state tracker for handling 3-column variant
 */
public class ThreeSeatTracker {

    /**
     * Starts empty. Reading it with a default, such as ThreeNoSeat, returns that default for
     * positions never stored.
     */
    public SparseArray<ThreeSeat> seats = new SparseArray<>();

    /**
     * model enums for 3-column variance
     */
    public enum ThreeSeat {
        ThreeLeft(0),

        ThreeCenter(1),

        ThreeRight(2),

        /**
         * from returns this for any number outside 0 to 2. Its toInt is -99, so arithmetic on a
         * column must rule it out first.
         */
        ThreeNoSeat(-99);

        public static final int LEFT = 0;

        public static final int CENTER = 1;

        public static final int RIGHT = 2;

        public static final int NON = -99;

        public int mSeatEnum;

        ThreeSeat(int seat) {
            mSeatEnum = seat;
        }

        public static ThreeSeat from(int seat) {
            ThreeSeat  enumSeat;

            switch (seat) {

                case 0:
                    enumSeat = ThreeLeft;
                    break;

                case 1:
                    enumSeat = ThreeCenter;
                    break;

                case 2:
                    enumSeat = ThreeRight;
                    break;

                default:
                    enumSeat = ThreeNoSeat;
            }

            return enumSeat;
        }

        public int toInt() {
            return mSeatEnum;
        }
    }
}
