/*
 * Sets a flag to zero when the class loads, and provides a lower-casing helper that changes ASCII
 * letters only.
 */
package util.arrays;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class LineSeparators {
    public static final int LINE_SEPARATOR_FLAG;

    static {
        LINE_SEPARATOR_FLAG = 0;
        // The property is read inside doPrivileged. Any exception leads to a String.format
        // attempt, and a failure there is swallowed.
        try {
            String lineSeparator = AccessController.doPrivileged(new PrivilegedAction<String>() {
                @Override
                public String run() {
                    return System.getProperty("line.separator");
                }
            });
        } catch (Exception e) {
            try {
                String.format("%n");
            } catch (Exception formatException) {}
        }
    }

    /**
     * Lower-cases ASCII letters only; returns the same instance when nothing changes.
     */
    public static String toLowerAscii(String s) {
        char[] chars = s.toCharArray();

        boolean changed = false;
        for (int i = 0; i != chars.length; i++) {
            char ch = chars[i];

            // Only A to Z are changed, each by the fixed offset between 'A' and 'a', so "ABC"
            // becomes "abc" while non-ASCII letters stay as they are.
            if ('A' <= ch && 'Z' >= ch) {
                changed = true;
                chars[i] = (char) (ch - 'A' + 'a');
            }
        }

        if (changed) {
            return new String(chars);
        }

        // When there is no upper-case ASCII letter, the same instance is returned. A null argument
        // has already thrown NullPointerException at toCharArray.
        return s;
    }
}
