/*
 * Generates random strings from the 62 ASCII letters and digits using one shared SecureRandom. The
 * static block builds the alphabet once from three character ranges; randomString then picks each
 * character independently by a uniform index into it.
 */
package app.util;

import androidx.annotation.NonNull;

import java.security.SecureRandom;

public final class RandomStrings {

    public static final String ALPHANUMERIC;

    public static final SecureRandom RANDOM;

    static {
        String lower = charRange('a', 'z');
        String upper = charRange('A', 'Z');
        String numeric = charRange('0', '9');
        ALPHANUMERIC = lower + upper + numeric;
        RANDOM = new SecureRandom();
    }

    @NonNull
    public static String randomString(int length) {
        String alphanumeric = ALPHANUMERIC;
        StringBuilder sb = new StringBuilder();
        // A length of zero or less yields an empty string.
        for (int i = 0; i < length; i++) {
            sb.append(alphanumeric.charAt(RANDOM.nextInt(alphanumeric.length())));
        }
        return sb.toString();
    }

    @NonNull
    public static String charRange(char first, char last) {
        StringBuilder sb = new StringBuilder();
        // Both ends are inclusive, so charRange('0', '9') gives the 10 digits; first greater than
        // last gives an empty string.
        for (char c = first; c <= last; c++) {
            sb.append(c);
        }
        return sb.toString();
    }
}
