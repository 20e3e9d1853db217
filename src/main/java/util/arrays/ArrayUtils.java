package util.arrays;

import java.util.Iterator;
import java.util.NoSuchElementException;

import unnamed.StringBuilderFactory;

public final class ArrayUtils {

    /**
     * Compare two byte arrays for equality.
     *
     * @param byteArrayA byte array a.
     * @param byteArrayB byte array b.
     * @return boolean result which is true if the byte array are same.
     */
    public static boolean arraysEqual(final byte[] byteArrayA, final byte[] byteArrayB) {
        // The same reference, including both null, counts as equal; exactly one null counts as
        // unequal.
        if (byteArrayA == byteArrayB) {
            return true;
        }

        if (byteArrayA == null || byteArrayB == null) {
            return false;
        }

        if (byteArrayA.length != byteArrayB.length) {
            return false;
        }

        final boolean equality = true;
        // Returns at the first differing byte, so the running time depends on where the arrays
        // differ.
        for (int index = 0; index != byteArrayA.length; index++) {
            if (byteArrayA[index] != byteArrayB[index]) {
                return false;
            }
        }
        return equality;
    }

    /**
     * Compare two integer arrays for equality.
     *
     * @param integerArrayA int array a.
     * @param integerArrayB int array b.
     * @return boolean result which is true if the int array are same.
     */
    public static boolean intArraysEqual(final int[] integerArrayA, final int[] integerArrayB) {
        if (integerArrayA == integerArrayB) {
            return true;
        }

        if (integerArrayA == null || integerArrayB == null) {
            return false;
        }

        if (integerArrayA.length != integerArrayB.length) {
            return false;
        }

        boolean equality = true;
        // Unlike the byte version, this scans every element even after a mismatch, so the running
        // time depends only on the length.
        for (int index = 0; index != integerArrayA.length; index++) {
            if (integerArrayA[index] != integerArrayB[index]) {
                equality = false;
            }
        }
        return equality;
    }

    /**
     * Clone a byte array.
     *
     * @param byteArray source array.
     * @return byte array cloned from source array.
     */
    public static byte[] cloneByteArray(final byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }

        final byte[] clone = new byte[byteArray.length];
        System.arraycopy(byteArray, 0, clone, 0, byteArray.length);
        return clone;
    }

    /**
     * Calculate HashCode for a specific array.
     *
     * @param byteArray byte array.
     * @return HashCode.
     */
    public static int byteArrayHashCode(final byte[] byteArray) {
        if (byteArray == null) {
            return 0;
        }

        // Seeding with length + 1 makes an empty array hash to 1 instead of 0, so it differs from
        // null.
        int hashCode = byteArray.length + 1;
        for (int index = byteArray.length - 1; index >= 0; index--) {
            // Elements are folded from last to first; int overflow wraps silently. For {1}: (2 *
            // 257) ^ 1 = 515.
            hashCode *= 257;
            hashCode ^= byteArray[index];
        }
        return hashCode;
    }

    /**
     * Calculate HashCode for a specific integer array.
     *
     * @param integerArray int array.
     * @return HashCode.
     */
    public static int intArrayHashCode(final int[] integerArray) {
        if (integerArray == null) {
            return 0;
        }

        int hashCode = integerArray.length + 1;
        for (int index = integerArray.length - 1; index >= 0; index--) {
            hashCode *= 257;
            hashCode ^= integerArray[index];
        }
        return hashCode;
    }

    /**
     * Calculate HashCode for a specific integer subarray.
     *
     * @param integerArray int array.
     * @param start start position in array
     * @param end number of elements taken from the start position
     * @return HashCode.
     */
    public static int intArrayRangeHashCode(final int[] integerArray, final int start, final int end) {
        if (integerArray == null) {
            return 0;
        }
        // end is a count, not an exclusive index: elements start .. start + end - 1 are hashed,
        // and the seed is end + 1.
        int hashCode = end + 1;
        for (int index = end - 1; index >= 0; index--) {
            hashCode *= 257;
            // start + end must not exceed the array length, or this throws
            // ArrayIndexOutOfBoundsException.
            hashCode ^= integerArray[start + index];
        }
        return hashCode;
    }

    public static int longArrayRangeHashCode(final long[] longArray, final int start, final int end) {
        if (longArray == null) {
            return 0;
        }
        int hashCode = end + 1;
        for (int index = end - 1; index >= 0; index--) {
            // Each long is folded as two ints, low half first, then high half, so the upper 32
            // bits also change the hash.
            long currentField = longArray[start + index];
            hashCode *= 257;
            hashCode ^= (int) currentField;
            hashCode *= 257;
            hashCode ^= (int) (currentField >>> 32);
        }
        return hashCode;
    }

    /**
     * Iterator over the elements of an array; removal is not supported.
     */
    public static class ArrayIterator<T> implements Iterator<T> {
        public int position = 0;
        public final T[] array;

        public ArrayIterator(T[] array) {
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return position < array.length;
        }

        @Override
        public T next() {
            int index = this.position;
            T[] elements = array;
            // Reaching the end throws instead of reading past the array; the message includes the
            // position.
            if (index == elements.length) {
                throw new NoSuchElementException(StringBuilderFactory.create("Out of elements: ").append(this.position).toString());
            }
            this.position = index + 1;
            return elements[index];
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Cannot remove element from an Array.");
        }
    }

}
