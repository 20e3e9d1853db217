/*
 * Holds one int constant, 2131755009, under the name info.
 */
package app.res;

public final class InfoIds {
    public static final int info = 2131755009;
}
