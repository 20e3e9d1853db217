/*
 * Converts a byte range into a non-negative BigInteger, and copies the bytes only when the range
 * is not the whole array.
 */
package util.arrays;

import java.math.BigInteger;

public final class BigIntegers {
    private static final BigInteger ZERO = BigInteger.valueOf(0);

    /**
     * Read a range of bytes as a non-negative BigInteger.
     */
    public static BigInteger toUnsignedBigInteger(byte[] bytes, int offset, int length) {
        byte[] tmp;
        if (offset == 0 && length == bytes.length) {
            tmp = bytes;
        } else {
            tmp = new byte[length];
            System.arraycopy(bytes, offset, tmp, 0, length);
        }
        // Signum 1 treats the bytes as a magnitude, so the single byte 0xFF gives 255 rather than
        // -1.
        return new BigInteger(1, tmp);
    }
}
