/*
 * Appends an Integer and then a char to the caller's builder, changing it, and returns all of its
 * text.
 */
package app.util.text;

/**
 * For StringBuilder {@link StringBuilder#append(Object)} and
 * {@link StringBuilder#toString() } usage.
 */
public final class StringAppender {

    public static String appendToString(StringBuilder stringBuilder, Integer srcInt, char inputKey) {
        // A null srcInt is appended as the text null.
        stringBuilder.append(srcInt);
        stringBuilder.append(inputKey);

        String outputString = stringBuilder.toString();

        return outputString;
    }
}
