/*
 * Static helpers write ints and longs into a caller's byte array, most significant byte first.
 */
package app.coupon.point;

public abstract class ByteEncoder {
    // Writes the value in big-endian byte order.
    public static void writeInt(int value, byte[] bytes, int offset) {
        bytes[offset++] = (byte) (value >>> 24);
        bytes[offset++] = (byte) (value >>> 16);
        bytes[offset++] = (byte) (value >>> 8);
        bytes[offset] = (byte) value;
    }

    /**
     * Writes the high word and then the low word, so 0x0102030405060708L fills eight bytes from
     * offset with 01 through 08.
     */
    public static void writeLong(long value, byte[] bytes, int offset) {
        writeInt((int) (value >>> 32), bytes, offset);
        writeInt((int) (value & 0xffffffffL), bytes, offset + 4);
    }
}
